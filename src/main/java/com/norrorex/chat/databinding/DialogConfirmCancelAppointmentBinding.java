/*
 * Binds the dialog_confirm_cancel_appointment layout and gives typed access to its cancel and
 * dismiss buttons, its icon, and its title and subtitle. inflate builds the tree and passes its
 * root to bind, which resolves the five children and either builds the immutable binding or throws
 * if one is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogConfirmCancelAppointmentBinding implements ViewBinding {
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
    // Null parent and no attachment: the caller receives a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is this layout's root, the view that
    // bind casts and searches, not the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_cancel_appointment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelAppointmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow field order from btn_cancel to confirm_cancel_title; e.g. a layout without
    // btn_dismiss stops at the second lookup and reports btn_dismiss even if later views are also
    // missing.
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

      // All five views were found; the cast requires the layout's root to be a ConstraintLayout.
      return new DialogConfirmCancelAppointmentBinding((ConstraintLayout) rootView, btnCancel,
          btnDismiss, confirmCancelIcon, confirmCancelSubtitle, confirmCancelTitle);
    }
    // getResourceName maps the int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
