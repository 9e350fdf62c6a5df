/*
 * Inflates the dialog_finish_unpaid_appointment layout and exposes eight of its child views as
 * final fields, including a plain View for the delimiter and the retry and finish-free-of-charge
 * buttons. Both inflate variants pass the new root to bind. bind checks the eight ids one after
 * another and builds the binding only after all are found; otherwise it throws for the first
 * missing one.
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

public final class DialogFinishUnpaidAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Typed as plain View, so any view class under R.id.delimiter is accepted; only its absence
   * makes bind throw.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final MaterialButton finishFreeOfChargeButton;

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
   * Private so that instances come only from bind, which has already rejected null for each of the
   * eight views.
   */
  private DialogFinishUnpaidAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull View delimiter,
      @NonNull MaterialButton finishFreeOfChargeButton, @NonNull AppCompatImageView finishUnpaidIcon,
      @NonNull AppCompatTextView finishUnpaidMessage,
      @NonNull AppCompatTextView finishUnpaidSubtitle,
      @NonNull AppCompatTextView finishUnpaidTitle, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.delimiter = delimiter;
    this.finishFreeOfChargeButton = finishFreeOfChargeButton;
    this.finishUnpaidIcon = finishUnpaidIcon;
    this.finishUnpaidMessage = finishUnpaidMessage;
    this.finishUnpaidSubtitle = finishUnpaidSubtitle;
    this.finishUnpaidTitle = finishUnpaidTitle;
    this.retryButton = retryButton;
  }

  /**
   * Returns the ConstraintLayout root; the eight field views are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishUnpaidAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishUnpaidAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root; passing parent anyway lets the
    // root's layout_ attributes become parameters suited to that parent.
    View root = inflater.inflate(R.layout.dialog_finish_unpaid_appointment, parent, false);
    // When true, parent must be non-null, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishUnpaidAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Eight checks run in this block; if, say, the first five views exist but
    // finish_unpaid_subtitle does not, the break comes with id equal to
    // R.id.finish_unpaid_subtitle and the last two lookups never run.
    missingId: {
      id = R.id.close_button;
      // Each typed lookup relies on the layout declaring a matching view class; a mismatch throws
      // ClassCastException at the assignment rather than yielding null.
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

      return new DialogFinishUnpaidAppointmentBinding((ConstraintLayout) rootView, closeButton,
          delimiter, finishFreeOfChargeButton, finishUnpaidIcon, finishUnpaidMessage,
          finishUnpaidSubtitle, finishUnpaidTitle, retryButton);
    }
    // Reached only through a break; the id's resource name makes the NullPointerException say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
