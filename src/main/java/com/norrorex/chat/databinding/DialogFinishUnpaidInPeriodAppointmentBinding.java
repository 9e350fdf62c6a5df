/*
 * Gives typed access to the dialog_finish_unpaid_in_period_appointment layout: its
 * ConstraintLayout root and eight children located by id. inflate turns the layout resource into
 * views and passes the root to bind. bind checks the ids in order from agree_button to
 * finish_unpaid_message and constructs the binding only if all are present. Every field of a
 * returned instance is therefore non-null, and a missing id produces an exception instead of an
 * object.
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

public final class DialogFinishUnpaidInPeriodAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Held as a plain View; bind only checks that a view with this id exists.
   */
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
   * Only bind invokes this, passing views already confirmed non-null.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishUnpaidInPeriodAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishUnpaidInPeriodAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the layout root that bind looks in
    // rather than parent; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_finish_unpaid_in_period_appointment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishUnpaidInPeriodAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks out on null, so id always identifies the
    // failure when the code below runs.
    missingId: {
      id = R.id.agree_button;
      // findChildViewById searches the descendants of rootView; a view of a different class under
      // this id makes the assignment throw ClassCastException.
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

      // Reached only once all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogFinishUnpaidInPeriodAppointmentBinding((ConstraintLayout) rootView,
          agreeButton, closeButton, delimiter, finishFreeOfChargeButton, finishUnpaidIcon,
          finishUnpaidInPeriodSubtitle, finishUnpaidInPeriodTitle, finishUnpaidMessage);
    }
    // Only the first gap is reported: with agree_button found but close_button missing, the
    // message names close_button even if later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
