/*
 * Gives typed access to the views of the activity_prescriptions_validation_foreign layout. inflate
 * inflates that layout, optionally adds it to a parent, and passes the root to bind; bind can also
 * be called on a view tree inflated some other way. bind looks up nine views by id, one after
 * another, and constructs the binding only if none is missing; otherwise it throws, naming the
 * first id it could not find. The private constructor copies those nine views and the root into
 * final fields, so the fields never change after bind returns.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ActivityPrescriptionsValidationForeignBinding implements ViewBinding {
  /**
   * The layout root; bind requires it to be a ConstraintLayout and throws ClassCastException
   * otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView here, so the btn_back view in this layout must be an image view of
   * that type, or bind fails when assigning it.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Both step cards must exist as CardView; bind looks up card_step_1 before card_step_2, so if
   * both are absent, only card_step_1 is reported.
   */
  @NonNull
  public final CardView cardStep1;

  @NonNull
  public final CardView cardStep2;

  @NonNull
  public final LinearLayout prescriptionsValidationBtnShare;

  @NonNull
  public final AppCompatTextView prescriptionsValidationLabelTitle;

  @NonNull
  public final AppCompatImageView step1Image;

  @NonNull
  public final AppCompatImageView step2Image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  /**
   * Reachable only from bind, after all nine views have been found, so no field is ever null.
   */
  private ActivityPrescriptionsValidationForeignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CardView cardStep1, @NonNull CardView cardStep2,
      @NonNull LinearLayout prescriptionsValidationBtnShare,
      @NonNull AppCompatTextView prescriptionsValidationLabelTitle,
      @NonNull AppCompatImageView step1Image, @NonNull AppCompatImageView step2Image,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardStep1 = cardStep1;
    this.cardStep2 = cardStep2;
    this.prescriptionsValidationBtnShare = prescriptionsValidationBtnShare;
    this.prescriptionsValidationLabelTitle = prescriptionsValidationLabelTitle;
    this.step1Image = step1Image;
    this.step2Image = step2Image;
    this.toolbar = toolbar;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  /**
   * Returns the root that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root carries no container layout params and stays detached.
   */
  @NonNull
  public static ActivityPrescriptionsValidationForeignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsValidationForeignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent supplies layout params for the root, and attaching
    // is left to the explicit add below.
    View root = inflater.inflate(R.layout.activity_prescriptions_validation_foreign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks it, so a missing view still leaves the root added to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsValidationForeignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block, where id names the view that failed;
    // success returns before the block ends.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_step_1;
      CardView cardStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep1 == null) {
        break missingId;
      }

      id = R.id.card_step_2;
      CardView cardStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep2 == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation__btn__share;
      LinearLayout prescriptionsValidationBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationBtnShare == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation__label__title;
      AppCompatTextView prescriptionsValidationLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationLabelTitle == null) {
        break missingId;
      }

      id = R.id.step_1_image;
      AppCompatImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step_2_image;
      AppCompatImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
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

      // Runs only after all nine lookups have succeeded; the cast to ConstraintLayout throws
      // ClassCastException for a root of any other type.
      return new ActivityPrescriptionsValidationForeignBinding((ConstraintLayout) rootView, btnBack,
          cardStep1, cardStep2, prescriptionsValidationBtnShare, prescriptionsValidationLabelTitle,
          step1Image, step2Image, toolbar, userProfileTitleTextView);
    }
    // Resolves the failing numeric id into its full resource name, so the message shows, for
    // example, the step_2_image name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
