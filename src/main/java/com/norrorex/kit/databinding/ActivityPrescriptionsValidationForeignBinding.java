/*
 * Gives typed, non-null access to the nine child views of the
 * activity_prescriptions_validation_foreign layout and to its ConstraintLayout root. Both inflate
 * overloads end in bind, which finds each view by id and builds the object through the private
 * constructor only when none is missing. Callers use getRoot to show the layout and the public
 * fields to reach the back control, the two step cards with their images, the share control and
 * the title texts.
 */
package com.norrorex.kit.databinding;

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
   * Held privately and returned by getRoot as required by ViewBinding; bind fixes its type by
   * casting the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btn_back is typed AppCompatImageView, so this layout's btn_back must be at least that
   * type for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnBack;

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
   * Private so that instances come only from bind, where every argument has already passed a null
   * check.
   */
  private ActivityPrescriptionsValidationForeignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CardView cardStep1,
      @NonNull CardView cardStep2, @NonNull LinearLayout prescriptionsValidationBtnShare,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionsValidationForeignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsValidationForeignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attachToRoot stays
    // false and the optional addView below does the attaching, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_prescriptions_validation_foreign, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsValidationForeignBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The assignment casts the generic result, so a btn_back of an incompatible type throws
      // ClassCastException instead of breaking out of the block.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Each lookup sets id first, so after a break id holds the first missing view in this order;
      // for example, with card_step_1 absent the later views are never looked up.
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

      // Runs only once all nine views were found; casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityPrescriptionsValidationForeignBinding((ConstraintLayout) rootView, btnBack,
          cardStep1, cardStep2, prescriptionsValidationBtnShare, prescriptionsValidationLabelTitle,
          step1Image, step2Image, toolbar, userProfileTitleTextView);
    }
    // Reached only by a break; the resource name makes the message readable, so a missing
    // step_2_image gives a message ending in id/step_2_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
