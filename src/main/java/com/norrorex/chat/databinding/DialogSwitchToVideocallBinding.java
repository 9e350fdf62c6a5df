/*
 * Binds the dialog_switch_to_videocall layout to typed fields for its five required views: a
 * cancel button, two Guidelines, an image and a message text. inflate creates the tree and hands
 * its root to bind. bind checks each id in turn and throws on the first one missing; otherwise it
 * builds the binding with the root cast to ConstraintLayout.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogSwitchToVideocallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView icVideocall;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogSwitchToVideocallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView icVideocall,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icVideocall = icVideocall;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchToVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchToVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.dialog_switch_to_videocall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchToVideocallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves the first missing id for the message. If
    // ic_videocall is absent, btn_cancel and both guidelines pass and message is never checked.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ic_videocall;
      AppCompatImageView icVideocall = ViewBindings.findChildViewById(rootView, id);
      if (icVideocall == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSwitchToVideocallBinding((ConstraintLayout) rootView, btnCancel,
          guidelineLeft, guidelineRight, icVideocall, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
