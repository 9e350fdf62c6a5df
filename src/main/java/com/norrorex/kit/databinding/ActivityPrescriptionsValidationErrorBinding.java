/*
 * Gives typed, non-null access to the eight child views of the
 * activity_prescriptions_validation_error layout and to its ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up every view by id and only then calls the private
 * constructor, so a binding object exists only when every lookup succeeded. Callers take the root
 * from getRoot to show it and then use the public fields directly. No state changes after
 * construction.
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

public final class ActivityPrescriptionsValidationErrorBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires; its
   * ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayout prescriptionsValidationErrorBtnChat;

  @NonNull
  public final AppCompatImageView prescriptionsValidationErrorImg;

  @NonNull
  public final AppCompatTextView prescriptionsValidationErrorLabel1;

  @NonNull
  public final AppCompatTextView prescriptionsValidationErrorLabel2;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  /**
   * Only bind calls this, and only after checking each argument for null, which is what backs the
   * NonNull annotations on the fields.
   */
  private ActivityPrescriptionsValidationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayout prescriptionsValidationErrorBtnChat,
      @NonNull AppCompatImageView prescriptionsValidationErrorImg,
      @NonNull AppCompatTextView prescriptionsValidationErrorLabel1,
      @NonNull AppCompatTextView prescriptionsValidationErrorLabel2, @NonNull View separator,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.prescriptionsValidationErrorBtnChat = prescriptionsValidationErrorBtnChat;
    this.prescriptionsValidationErrorImg = prescriptionsValidationErrorImg;
    this.prescriptionsValidationErrorLabel1 = prescriptionsValidationErrorLabel1;
    this.prescriptionsValidationErrorLabel2 = prescriptionsValidationErrorLabel2;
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
  public static ActivityPrescriptionsValidationErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsValidationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attachToRoot is
    // always false here and attaching is left to the addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_prescriptions_validation_error, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsValidationErrorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The generic result is cast at this assignment, so if the btn_back view in this layout is
      // not an AppCompatImageButton the call fails with a ClassCastException rather than returning
      // null.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.prescriptions_validation_error__btn__chat;
      LinearLayout prescriptionsValidationErrorBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorBtnChat == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_error__img;
      AppCompatImageView prescriptionsValidationErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorImg == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_error__label_1;
      AppCompatTextView prescriptionsValidationErrorLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorLabel1 == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation_error__label_2;
      AppCompatTextView prescriptionsValidationErrorLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationErrorLabel2 == null) {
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

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      return new ActivityPrescriptionsValidationErrorBinding((ConstraintLayout) rootView, btnBack,
          prescriptionsValidationErrorBtnChat, prescriptionsValidationErrorImg,
          prescriptionsValidationErrorLabel1, prescriptionsValidationErrorLabel2, separator, toolbar,
          userProfileTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing separator gives a message ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
