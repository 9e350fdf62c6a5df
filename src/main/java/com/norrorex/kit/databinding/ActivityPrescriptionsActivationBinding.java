/*
 * Gives typed access to the prescriptions activation layout. It holds a back image, a CardView, a
 * continue control made of a LinearLayout with a separate text view, a title label, a toolbar and
 * a profile title text. Both inflate overloads end in bind, which looks up seven ids in order and
 * throws a NullPointerException naming the first one that is absent. Field names follow the ids
 * with every underscore dropped, so doubled underscores leave no trace in the Java names.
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

public final class ActivityPrescriptionsActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, not as a button class, so callers get ImageView methods on it.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CardView card;

  /**
   * The continue control is a LinearLayout; its wording lives in the separate
   * prescriptionsActivationBtnContinueText, so changing the label goes through that field.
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

  /**
   * Private and assigns without checks; only bind calls it, after every view has been found.
   */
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
    // Null parent and no attachment: the root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionsActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only lets it build fitting layout params.
    View root = inflater.inflate(R.layout.activity_prescriptions_activation, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven ids are checked in declaration order. A root missing only the toolbar passes five
   * lookups and breaks with id at R.id.toolbar, so the message names that resource.
   */
  @NonNull
  public static ActivityPrescriptionsActivationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // The id uses double underscores; the field drops all of them and capitalizes the next
      // letter. For example, prescriptions_activation__btn__continue becomes
      // prescriptionsActivationBtnContinue.
      id = R.id.prescriptions_activation__btn__continue;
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

      // The root is cast only here, after all seven lookups, so a root of another type fails with
      // a ClassCastException at this point.
      return new ActivityPrescriptionsActivationBinding((ConstraintLayout) rootView, btnBack, card,
          prescriptionsActivationBtnContinue, prescriptionsActivationBtnContinueText,
          prescriptionsValidationLabelTitle, toolbar, userProfileTitleTextView);
    }
    // Reached only through a break; getResourceName turns id into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
