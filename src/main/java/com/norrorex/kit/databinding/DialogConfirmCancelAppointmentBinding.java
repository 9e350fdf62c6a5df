/*
 * Holds typed references to the two buttons, icon, and title and subtitle text views of an
 * inflated dialog_confirm_cancel_appointment layout. Both inflate overloads build the view tree
 * and hand the root to bind. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first missing id. A binding is constructed only when every
 * lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogConfirmCancelAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final AppCompatImageView confirmCancelIcon;

  @NonNull
  public final AppCompatTextView confirmCancelSubtitle;

  @NonNull
  public final AppCompatTextView confirmCancelTitle;

  /**
   * Stores the arguments unchecked, because bind passes only views it has already found.
   */
  private DialogConfirmCancelAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDismiss,
      @NonNull AppCompatImageView confirmCancelIcon,
      @NonNull AppCompatTextView confirmCancelSubtitle,
      @NonNull AppCompatTextView confirmCancelTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDismiss = btnDismiss;
    this.confirmCancelIcon = confirmCancelIcon;
    this.confirmCancelSubtitle = confirmCancelSubtitle;
    this.confirmCancelTitle = confirmCancelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A parent, if given, only supplies layout parameters, and
    // attaching is handled by addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_cancel_appointment, parent, false);
    // If attachToParent is true, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelAppointmentBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // Each lookup first records its id, so on a break id holds the missing view's id. If
    // btn_dismiss and confirm_cancel_title are both absent, only btn_dismiss is reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.confirm_cancel_icon;
      AppCompatImageView confirmCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelIcon == null) {
        break missingId;
      }

      id = R.id.confirm_cancel_subtitle;
      AppCompatTextView confirmCancelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelSubtitle == null) {
        break missingId;
      }

      id = R.id.confirm_cancel_title;
      AppCompatTextView confirmCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so each constructor argument is
      // non-null.
      return new DialogConfirmCancelAppointmentBinding((ConstraintLayout) rootView, btnCancel,
          btnDismiss, confirmCancelIcon, confirmCancelSubtitle, confirmCancelTitle);
    }
    // getResourceName turns the id into a package-qualified name, such as package:id/btn_cancel,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
