/*
 * Gives typed access to the four required children of the thanks-for-your-work dialog layout: a
 * Lottie animation view, a confirm button and two text views. inflate creates the layout and
 * passes its root to bind, which can also wrap an existing root. bind fetches each child by ID and
 * throws on the first absent one. Otherwise it returns an instance whose public final fields and
 * getRoot give direct access with no further lookups.
 */
package com.norrorex.kit.databinding;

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
  /**
   * Set from the View passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a LottieAnimationView or a subclass, because bind casts the lookup result to that
   * class.
   */
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView thankForYouJobSubtitle;

  @NonNull
  public final AppCompatTextView thankForYouJobTitle;

  /**
   * Private, so instances are made only in bind, after each argument has been checked for null.
   */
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
    // With a null parent, the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThanksForYourWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment follows. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_thanks_for_your_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThanksForYourWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.anim;
      // Only descendants of rootView are searched. A view under this ID that is not a
      // LottieAnimationView throws ClassCastException on assignment instead of taking the break.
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

      // Reached when all four lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogThanksForYourWorkBinding((ConstraintLayout) rootView, anim, confirmButton,
          thankForYouJobSubtitle, thankForYouJobTitle);
    }
    // id holds the failed step's ID. For example, if anim and confirm_button are found but
    // thank_for_you_job_subtitle is not, the message names that subtitle ID, and the title ID is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
