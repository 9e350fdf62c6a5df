/*
 * Binds the views of the activity_prescriptions_validation_in_progress layout to typed, final
 * fields. Control enters through inflate, which inflates the layout, adds the root to the parent
 * only when asked, and then delegates to bind; bind can also be called directly on a root that is
 * already inflated. bind searches for eight views by id in declaration order and stops at the
 * first one that is missing, throwing with that id's resource name. Only a complete set of views
 * reaches the private constructor, so an instance never holds a null view.
 */
package com.norrorex.chat.databinding;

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
   * Root view returned by getRoot; bind casts the view passed in to ConstraintLayout, so the
   * layout's root must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageButton, like the matching field in the error-screen binding; the btn_back
   * view in this layout must be that type, or the assignment in bind fails.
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

  /**
   * A plain View, so any view type carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * view.
   */
  private ActivityPrescriptionsValidationInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack,
      @NonNull LinearLayout prescriptionsValidationInProgressBtnChat,
      @NonNull AppCompatImageView prescriptionsValidationInProgressImg,
      @NonNull AppCompatTextView prescriptionsValidationInProgressLabel1,
      @NonNull AppCompatTextView prescriptionsValidationInProgressLabel2,
      @NonNull View separator, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView userProfileTitleTextView) {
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

  /**
   * Returns the exact root that bind searched, fulfilling ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityPrescriptionsValidationInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsValidationInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root using parent's
    // layout params; any attach happens in the separate step below.
    View root = inflater.inflate(R.layout.activity_prescriptions_validation_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the add above comes first, a missing view makes bind throw after the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsValidationInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the id that failed; the
    // error path after the block reads that id, and success returns from inside the block.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      // Reached only when all eight views were found; casting a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPrescriptionsValidationInProgressBinding((ConstraintLayout) rootView,
          btnBack, prescriptionsValidationInProgressBtnChat, prescriptionsValidationInProgressImg,
          prescriptionsValidationInProgressLabel1, prescriptionsValidationInProgressLabel2,
          separator, toolbar, userProfileTitleTextView);
    }
    // getResourceName maps the numeric id to its full package:type/name form, so a missing label_2
    // is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, so a caller sees which required view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
