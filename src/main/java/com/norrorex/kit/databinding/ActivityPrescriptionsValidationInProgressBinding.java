/*
 * Gives typed, non-null access to the eight child views of the
 * activity_prescriptions_validation_in_progress layout and to its ConstraintLayout root. Both
 * inflate overloads pass the inflated view to bind. bind looks up every view by id in a fixed
 * order and calls the private constructor only when all are present, otherwise it throws with the
 * missing view's resource name. Callers show the root from getRoot and then read the public
 * fields, which never change after construction.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ActivityPrescriptionsValidationInProgressBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as ViewBinding requires; bind casts the root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageButton here, so the btn_back view in this layout must be of that type for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayout prescriptionsValidationInProgressBtnChat;

  @NonNull
  public final AppCompatImageView prescriptionsValidationInProgressImg;

  @NonNull
  public final AppCompatTextView prescriptionsValidationInProgressLabel1;

  @NonNull
  public final AppCompatTextView prescriptionsValidationInProgressLabel2;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  /**
   * Only bind calls this, after null-checking every view, so each field's NonNull annotation holds
   * for the life of the object.
   */
  private ActivityPrescriptionsValidationInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack,
      @NonNull LinearLayout prescriptionsValidationInProgressBtnChat,
      @NonNull AppCompatImageView prescriptionsValidationInProgressImg,
      @NonNull AppCompatTextView prescriptionsValidationInProgressLabel1,
      @NonNull AppCompatTextView prescriptionsValidationInProgressLabel2, @NonNull View separator,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.prescriptionsValidationInProgressBtnChat = prescriptionsValidationInProgressBtnChat;
    this.prescriptionsValidationInProgressImg = prescriptionsValidationInProgressImg;
    this.prescriptionsValidationInProgressLabel1 = prescriptionsValidationInProgressLabel1;
    this.prescriptionsValidationInProgressLabel2 = prescriptionsValidationInProgressLabel2;
    this.separator = separator;
    this.toolbar = toolbar;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionsValidationInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsValidationInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it, while attachToRoot
    // false keeps inflate from adding the view, so the addView below is the only attach and
    // happens at most once.
    View root = inflater.inflate(R.layout.activity_prescriptions_validation_in_progress, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsValidationInProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The generic lookup is cast on assignment, so a btn_back of the wrong type throws
      // ClassCastException here, not the missing-view error.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both labels were missing only label_1 would be named
      // in the exception.
      id = R.id.prescriptions_validation_in_progress__btn__chat;
      LinearLayout prescriptionsValidationInProgressBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationInProgressBtnChat == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_in_progress__img;
      AppCompatImageView prescriptionsValidationInProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationInProgressImg == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_in_progress__label_1;
      AppCompatTextView prescriptionsValidationInProgressLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationInProgressLabel1 == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_in_progress__label_2;
      AppCompatTextView prescriptionsValidationInProgressLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationInProgressLabel2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_title_text_view;
      AppCompatTextView userProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTitleTextView == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityPrescriptionsValidationInProgressBinding((ConstraintLayout) rootView,
          btnBack, prescriptionsValidationInProgressBtnChat, prescriptionsValidationInProgressImg,
          prescriptionsValidationInProgressLabel1, prescriptionsValidationInProgressLabel2,
          separator, toolbar, userProfileTitleTextView);
    }
    // Reached only through a break; getResourceName maps the numeric id to its full name, so a
    // missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
