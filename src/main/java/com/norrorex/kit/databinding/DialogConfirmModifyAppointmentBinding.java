/*
 * Inflates the confirm-modify-appointment dialog layout and gathers its two buttons, icon, title
 * and subtitle into one object, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id. bind either builds the binding through
 * the private constructor or throws on the first view it cannot find.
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

public final class DialogConfirmModifyAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final AppCompatImageView confirmModifyIcon;

  @NonNull
  public final AppCompatTextView confirmModifySubtitle;

  @NonNull
  public final AppCompatTextView confirmModifyTitle;

  private DialogConfirmModifyAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDismiss, @NonNull MaterialButton btnModify,
      @NonNull AppCompatImageView confirmModifyIcon,
      @NonNull AppCompatTextView confirmModifySubtitle,
      @NonNull AppCompatTextView confirmModifyTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnModify = btnModify;
    this.confirmModifyIcon = confirmModifyIcon;
    this.confirmModifySubtitle = confirmModifySubtitle;
    this.confirmModifyTitle = confirmModifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmModifyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmModifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root itself
    // rather than the parent, which is the view bind needs; the parent is still passed so the root
    // gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.dialog_confirm_modify_appointment, parent, false);
    // When this flag is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmModifyAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order: if btn_modify is absent, id still holds R.id.btn_modify at the
    // break, so the message names it even when later views are missing too.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      MaterialButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.confirm_modify_icon;
      AppCompatImageView confirmModifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmModifyIcon == null) {
        break missingId;
      }

      id = R.id.confirm_modify_subtitle;
      AppCompatTextView confirmModifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmModifySubtitle == null) {
        break missingId;
      }

      id = R.id.confirm_modify_title;
      AppCompatTextView confirmModifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmModifyTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogConfirmModifyAppointmentBinding((ConstraintLayout) rootView, btnDismiss,
          btnModify, confirmModifyIcon, confirmModifySubtitle, confirmModifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
