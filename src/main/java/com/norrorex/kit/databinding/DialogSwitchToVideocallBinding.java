/*
 * Gives typed access to the five required children of the switch-to-videocall dialog layout: a
 * cancel button, two guidelines, an image and a text view. The inflate overloads inflate that
 * layout and hand the root to bind, which can also wrap an existing root. bind finds each child by
 * ID in a fixed order and throws on the first one missing. Otherwise it builds the instance
 * through the private constructor, whose fields callers then read directly.
 */
package com.norrorex.kit.databinding;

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

/**
 * View binding for the switch-to-videocall dialog layout
 */
public final class DialogSwitchToVideocallBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot is its only accessor.
   */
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
   * Private, so each instance is created by bind with every argument already known to be non-null.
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
    // A null parent leaves the root's layout_* attributes unapplied and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchToVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is done separately. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_switch_to_videocall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchToVideocallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Searches the descendants of rootView only, and casts the result to MaterialButton, so a
      // view of another class under btn_cancel throws ClassCastException.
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

      // The message ID is also used in the review form layout. The lookup is limited to this
      // rootView, so only the view inside this layout can match.
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogSwitchToVideocallBinding((ConstraintLayout) rootView, btnCancel,
          guidelineLeft, guidelineRight, icVideocall, message);
    }
    // id names the failed lookup. For example, if btn_cancel and both guidelines exist but
    // ic_videocall does not, the message names ic_videocall, and message is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
