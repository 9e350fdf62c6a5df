/*
 * Inflates the dialog_finish_unpaid_in_period_appointment layout and binds eight child views:
 * agree and finish-free-of-charge buttons, a close image, a delimiter View, an icon and three text
 * views. Either inflate overload ends in bind, which looks up the ids in order. It builds the
 * binding through the private constructor only when all are present; otherwise it throws, naming
 * the first absent id.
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

public final class DialogFinishUnpaidInPeriodAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fields are final and public; callers read them directly, and they stay fixed to the views
   * bind found.
   */
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final View delimiter;

  @NonNull
  public final MaterialButton finishFreeOfChargeButton;

  @NonNull
  public final AppCompatImageView finishUnpaidIcon;

  @NonNull
  public final AppCompatTextView finishUnpaidInPeriodSubtitle;

  @NonNull
  public final AppCompatTextView finishUnpaidInPeriodTitle;

  @NonNull
  public final AppCompatTextView finishUnpaidMessage;

  /**
   * Private: bind is the only caller, and it passes views it has already null-checked.
   */
  private DialogFinishUnpaidInPeriodAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton agreeButton, @NonNull AppCompatImageView closeButton,
      @NonNull View delimiter, @NonNull MaterialButton finishFreeOfChargeButton,
      @NonNull AppCompatImageView finishUnpaidIcon,
      @NonNull AppCompatTextView finishUnpaidInPeriodSubtitle,
      @NonNull AppCompatTextView finishUnpaidInPeriodTitle,
      @NonNull AppCompatTextView finishUnpaidMessage) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.closeButton = closeButton;
    this.delimiter = delimiter;
    this.finishFreeOfChargeButton = finishFreeOfChargeButton;
    this.finishUnpaidIcon = finishUnpaidIcon;
    this.finishUnpaidInPeriodSubtitle = finishUnpaidInPeriodSubtitle;
    this.finishUnpaidInPeriodTitle = finishUnpaidInPeriodTitle;
    this.finishUnpaidMessage = finishUnpaidMessage;
  }

  /**
   * Returns the ConstraintLayout that contains all eight bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): a detached root with no parent layout
   * parameters.
   */
  @NonNull
  public static DialogFinishUnpaidInPeriodAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishUnpaidInPeriodAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout's root; the parent argument still
    // supplies layout parameters when given.
    View root = inflater.inflate(R.layout.dialog_finish_unpaid_in_period_appointment, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishUnpaidInPeriodAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if agree_button and close_button are found but delimiter is missing, the third
    // check breaks with id holding R.id.delimiter, and the exception names delimiter; the last
    // five views are never searched.
    missingId: {
      id = R.id.agree_button;
      // A view under this id whose class is not MaterialButton throws ClassCastException here
      // instead of reaching the null check.
      MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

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
      MaterialButton finishFreeOfChargeButton = ViewBindings.findChildViewById(rootView, id);
      if (finishFreeOfChargeButton == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_icon;
      AppCompatImageView finishUnpaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidIcon == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_in_period_subtitle;
      AppCompatTextView finishUnpaidInPeriodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidInPeriodSubtitle == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_in_period_title;
      AppCompatTextView finishUnpaidInPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidInPeriodTitle == null) {
        break missingId;
      }

      id = R.id.finish_unpaid_message;
      AppCompatTextView finishUnpaidMessage = ViewBindings.findChildViewById(rootView, id);
      if (finishUnpaidMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogFinishUnpaidInPeriodAppointmentBinding((ConstraintLayout) rootView,
          agreeButton, closeButton, delimiter, finishFreeOfChargeButton, finishUnpaidIcon,
          finishUnpaidInPeriodSubtitle, finishUnpaidInPeriodTitle, finishUnpaidMessage);
    }
    // Resolves the last id set before the break into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
