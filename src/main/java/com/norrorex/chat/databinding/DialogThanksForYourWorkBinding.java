/*
 * Binds the dialog_thanks_for_your_work layout to typed fields for four required views: a Lottie
 * animation view, a confirm button and two text views. inflate builds the tree and ends in bind.
 * bind stops at the first id without a view by throwing NullPointerException, or else creates the
 * binding through the private constructor.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogThanksForYourWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library; a view of any other type under this id
   * makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView thankForYouJobSubtitle;

  @NonNull
  public final AppCompatTextView thankForYouJobTitle;

  private DialogThanksForYourWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull MaterialButton confirmButton,
      @NonNull AppCompatTextView thankForYouJobSubtitle,
      @NonNull AppCompatTextView thankForYouJobTitle) {
    this.rootView = rootView;
    this.anim = anim;
    this.confirmButton = confirmButton;
    this.thankForYouJobSubtitle = thankForYouJobSubtitle;
    this.thankForYouJobTitle = thankForYouJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThanksForYourWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksForYourWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_thanks_for_your_work, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksForYourWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block name the first missing view; a
    // missing confirm_button, for example, leaves both text views unchecked.
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.thank_for_you_job_subtitle;
      AppCompatTextView thankForYouJobSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thankForYouJobSubtitle == null) {
        break missingId;
      }

      id = R.id.thank_for_you_job_title;
      AppCompatTextView thankForYouJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankForYouJobTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new DialogThanksForYourWorkBinding((ConstraintLayout) rootView, anim, confirmButton,
          thankForYouJobSubtitle, thankForYouJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
