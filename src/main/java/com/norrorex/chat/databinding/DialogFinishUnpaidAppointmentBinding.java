/*
 * Maps the dialog_finish_unpaid_appointment layout onto eight typed child fields and its
 * ConstraintLayout root. Each inflate overload inflates the resource and passes the root to bind.
 * bind checks each id in a fixed order and constructs the binding only if none is missing, so a
 * successful bind guarantees all eight public fields are non-null.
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

public final class DialogFinishUnpaidAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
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
   * Called only from bind, once every child view is known to be non-null.
   */
  private DialogFinishUnpaidAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull View delimiter,
      @NonNull MaterialButton finishFreeOfChargeButton,
      @NonNull AppCompatImageView finishUnpaidIcon, @NonNull AppCompatTextView finishUnpaidMessage,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishUnpaidAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishUnpaidAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this call returns the layout root that bind searches;
    // with true it would return parent.
    View root = inflater.inflate(R.layout.dialog_finish_unpaid_appointment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishUnpaidAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id before searching, so breaking out leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delimiter;
      // Declared as View, so a view of any class with this id is accepted; the typed lookups
      // instead throw ClassCastException if the found view is of another class.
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

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new DialogFinishUnpaidAppointmentBinding((ConstraintLayout) rootView, closeButton,
          delimiter, finishFreeOfChargeButton, finishUnpaidIcon, finishUnpaidMessage,
          finishUnpaidSubtitle, finishUnpaidTitle, retryButton);
    }
    // Names the first missing id in lookup order: if close_button and delimiter exist but
    // finish_free_of_charge_button does not, that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
