/*
 * Binds the dialog_confirm_modify_appointment layout to typed view fields. Both inflate overloads
 * end in bind, which is the only caller of the private constructor. An instance therefore exists
 * only when all five children were found, so none of its public fields is null.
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
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmModifyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_modify_appointment, parent, false);
    // Attaching is done by hand here, so passing true with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmModifyAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still naming the view
    // that was not found.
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

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogConfirmModifyAppointmentBinding((ConstraintLayout) rootView, btnDismiss,
          btnModify, confirmModifyIcon, confirmModifySubtitle, confirmModifyTitle);
    }
    // The first missing id in lookup order is reported: if btn_dismiss exists but btn_modify does
    // not, the message names btn_modify in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
