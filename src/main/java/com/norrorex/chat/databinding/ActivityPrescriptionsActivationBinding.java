/*
 * Binds the activity_prescriptions_activation layout: a back image, a card, a continue control
 * with its text, a title label, a toolbar, and a second title text view. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves each id against that root in
 * order and stops at the first one absent, reporting it by resource name. It constructs the
 * binding only when all seven children are present.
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

public final class ActivityPrescriptionsActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView, not a button, so any click handling relies on plain View listeners.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CardView card;

  /**
   * The continue control is a LinearLayout container; its label is the separate text view below,
   * found by its own id.
   */
  @NonNull
  public final LinearLayout prescriptionsActivationBtnContinue;

  @NonNull
  public final AppCompatTextView prescriptionsActivationBtnContinueText;

  @NonNull
  public final AppCompatTextView prescriptionsValidationLabelTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userProfileTitleTextView;

  private ActivityPrescriptionsActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CardView card,
      @NonNull LinearLayout prescriptionsActivationBtnContinue,
      @NonNull AppCompatTextView prescriptionsActivationBtnContinueText,
      @NonNull AppCompatTextView prescriptionsValidationLabelTitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView userProfileTitleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.card = card;
    this.prescriptionsActivationBtnContinue = prescriptionsActivationBtnContinue;
    this.prescriptionsActivationBtnContinueText = prescriptionsActivationBtnContinueText;
    this.prescriptionsValidationLabelTitle = prescriptionsValidationLabelTitle;
    this.toolbar = toolbar;
    this.userProfileTitleTextView = userProfileTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionsActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given, so
    // bind always sees the ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.activity_prescriptions_activation, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionsActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break below leaves the block with id set to the lookup that failed, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.prescriptions_activation__btn__continue;
      // The double underscores in prescriptions_activation__btn__continue collapse into word
      // breaks in the field name, giving prescriptionsActivationBtnContinue.
      LinearLayout prescriptionsActivationBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsActivationBtnContinue == null) {
        break missingId;
      }

      id = R.id.prescriptions_activation__btn__continue_text;
      AppCompatTextView prescriptionsActivationBtnContinueText = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsActivationBtnContinueText == null) {
        break missingId;
      }

      id = R.id.prescriptions_validation__label__title;
      AppCompatTextView prescriptionsValidationLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsValidationLabelTitle == null) {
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

      // Reached only when all seven lookups return non-null; the root is cast to ConstraintLayout
      // only at this point.
      return new ActivityPrescriptionsActivationBinding((ConstraintLayout) rootView, btnBack, card,
          prescriptionsActivationBtnContinue, prescriptionsActivationBtnContinueText,
          prescriptionsValidationLabelTitle, toolbar, userProfileTitleTextView);
    }
    // The resource name gives the message a readable id such as the full name of card, and the
    // exception keeps any partly built binding from reaching the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
