/*
 * Binds the dialog_finish_unpaid_expired_appointment layout: nine children found by id and held as
 * typed fields next to the ConstraintLayout root. Both inflate overloads funnel into bind, which
 * constructs the object only after every lookup returns a view, so a live instance never has a
 * null field. An absent id stops bind at the first gap and raises an exception naming it.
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

public final class DialogFinishUnpaidExpiredAppointmentBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Plain View type: its class is not checked, only that a view with this id exists.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final MaterialButton finishFreeOfChargeButton;

  @NonNull
  public final MaterialButton finishOwedButton;

  @NonNull
  public final AppCompatImageView finishUnpaidIcon;

  @NonNull
  public final AppCompatTextView finishUnpaidMessage;

  @NonNull
  public final AppCompatTextView finishUnpaidSubtitle;

  @NonNull
  public final AppCompatTextView finishUnpaidTitle;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Private; bind is its only caller and passes only views that passed the null checks.
   */
  private DialogFinishUnpaidExpiredAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull View delimiter,
      @NonNull MaterialButton finishFreeOfChargeButton, @NonNull MaterialButton finishOwedButton,
      @NonNull AppCompatImageView finishUnpaidIcon, @NonNull AppCompatTextView finishUnpaidMessage,
      @NonNull AppCompatTextView finishUnpaidSubtitle,
      @NonNull AppCompatTextView finishUnpaidTitle, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.delimiter = delimiter;
    this.finishFreeOfChargeButton = finishFreeOfChargeButton;
    this.finishOwedButton = finishOwedButton;
    this.finishUnpaidIcon = finishUnpaidIcon;
    this.finishUnpaidMessage = finishUnpaidMessage;
    this.finishUnpaidSubtitle = finishUnpaidSubtitle;
    this.finishUnpaidTitle = finishUnpaidTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishUnpaidExpiredAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishUnpaidExpiredAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, which bind
    // requires; inflating with true would return parent.
    View root = inflater.inflate(R.layout.dialog_finish_unpaid_expired_appointment, parent, false);
    // Manual attach after inflation; requires a non-null parent when the flag is true, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishUnpaidExpiredAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block early and lands on the throw below; later ids are
    // not checked.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.finish_free_of_charge_button;
      // A view with this id but of another class fails the implicit cast to MaterialButton with
      // ClassCastException rather than reaching the null check.
      MaterialButton finishFreeOfChargeButton = ViewBindings.findChildViewById(rootView, id);
      if (finishFreeOfChargeButton == null) {
        break missingId;
      }

      id = R.id.finish_owed_button;
      MaterialButton finishOwedButton = ViewBindings.findChildViewById(rootView, id);
      if (finishOwedButton == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_icon;
      AppCompatImageView finishUnpaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidIcon == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_message;
      AppCompatTextView finishUnpaidMessage = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidMessage == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_subtitle;
      AppCompatTextView finishUnpaidSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidSubtitle == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_title;
      AppCompatTextView finishUnpaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // All nine views were found; the root cast throws ClassCastException unless the layout root
      // is a ConstraintLayout.
      return new DialogFinishUnpaidExpiredAppointmentBinding((ConstraintLayout) rootView,
          closeButton, delimiter, finishFreeOfChargeButton, finishOwedButton, finishUnpaidIcon,
          finishUnpaidMessage, finishUnpaidSubtitle, finishUnpaidTitle, retryButton);
    }
    // id is whichever lookup broke out: for a layout with close_button, delimiter and
    // finish_free_of_charge_button but no finish_owed_button, the message names
    // finish_owed_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
