/*
 * Binds the fragment_appointment_form layout, whose root is a FrameLayout, to 26 typed, non-null
 * fields: the amount entry and its labels, the date and time inputs, the service, total and tpv
 * label/value pairs, the containers, the scroll view, the shadow and the appointment button.
 * inflate builds the tree and passes the root to bind. bind checks each child id in turn and
 * either constructs the binding or throws with the name of the first absent id. Callers display
 * getRoot() and afterwards read or write the public fields directly.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;
import com.norrorex.kit.ui.view.NorrorexInputText;

public final class FragmentAppointmentFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * No public field can be null, because a single failed lookup in bind throws before the
   * constructor runs.
   */
  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final ConstraintLayout amountButton;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final ConstraintLayout amountResume;

  @NonNull
  public final ConstraintLayout amountResumeLabel;

  @NonNull
  public final AppCompatTextView amountResumeLabelMessage;

  @NonNull
  public final MaterialButton appointmentButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatTextView currency;

  /**
   * Declared as the custom NorrorexInputText, so the date_input_text view in the layout must be
   * that class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final NorrorexInputText dateInputText;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final ConstraintLayout howMuchContainer;

  @NonNull
  public final AppCompatTextView howMuchLabel;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView serviceLabel;

  @NonNull
  public final AppCompatTextView serviceValue;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView termsLabel;

  @NonNull
  public final NorrorexInputText timeInputText;

  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final AppCompatTextView totalValue;

  @NonNull
  public final AppCompatTextView tpvLabel;

  @NonNull
  public final AppCompatTextView tpvValue;

  @NonNull
  public final ConstraintLayout whenContainer;

  @NonNull
  public final AppCompatTextView whenLabel;

  /**
   * The constructor is private, so bind is the only way to build an instance; it stores each
   * reference as given and relies on bind's null checks.
   */
  private FragmentAppointmentFormBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText amount, @NonNull ConstraintLayout amountButton,
      @NonNull AppCompatTextView amountLabel, @NonNull ConstraintLayout amountResume,
      @NonNull ConstraintLayout amountResumeLabel,
      @NonNull AppCompatTextView amountResumeLabelMessage,
      @NonNull MaterialButton appointmentButton, @NonNull ConstraintLayout bottomContainer,
      @NonNull AppCompatTextView currency, @NonNull NorrorexInputText dateInputText,
      @NonNull AppCompatTextView errorLabel, @NonNull ConstraintLayout howMuchContainer,
      @NonNull AppCompatTextView howMuchLabel, @NonNull ConstraintLayout paymentContainer,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView serviceLabel,
      @NonNull AppCompatTextView serviceValue, @NonNull View shadow,
      @NonNull AppCompatTextView termsLabel, @NonNull NorrorexInputText timeInputText,
      @NonNull AppCompatTextView totalLabel, @NonNull AppCompatTextView totalValue,
      @NonNull AppCompatTextView tpvLabel, @NonNull AppCompatTextView tpvValue,
      @NonNull ConstraintLayout whenContainer, @NonNull AppCompatTextView whenLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountButton = amountButton;
    this.amountLabel = amountLabel;
    this.amountResume = amountResume;
    this.amountResumeLabel = amountResumeLabel;
    this.amountResumeLabelMessage = amountResumeLabelMessage;
    this.appointmentButton = appointmentButton;
    this.bottomContainer = bottomContainer;
    this.currency = currency;
    this.dateInputText = dateInputText;
    this.errorLabel = errorLabel;
    this.howMuchContainer = howMuchContainer;
    this.howMuchLabel = howMuchLabel;
    this.paymentContainer = paymentContainer;
    this.scrollView = scrollView;
    this.serviceLabel = serviceLabel;
    this.serviceValue = serviceValue;
    this.shadow = shadow;
    this.termsLabel = termsLabel;
    this.timeInputText = timeInputText;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.tpvLabel = tpvLabel;
    this.tpvValue = tpvValue;
    this.whenContainer = whenContainer;
    this.whenLabel = whenLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params; adding the view, if
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_appointment_form, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentFormBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the descendants of rootView, so a view nested inside the scroll
      // view or a container is still found. It returns null when rootView is not a ViewGroup, in
      // which case the block exits on this first id.
      AppCompatEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_button;
      ConstraintLayout amountButton = ViewBindings.findChildViewById(rootView, id);
      if (amountButton == null) {
        break missingId;
      }

      id = R.id.amount_label;
      AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_resume;
      ConstraintLayout amountResume = ViewBindings.findChildViewById(rootView, id);
      if (amountResume == null) {
        break missingId;
      }

      id = R.id.amount_resume_label;
      ConstraintLayout amountResumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountResumeLabel == null) {
        break missingId;
      }

      id = R.id.amount_resume_label_message;
      AppCompatTextView amountResumeLabelMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountResumeLabelMessage == null) {
        break missingId;
      }

      id = R.id.appointment_button;
      MaterialButton appointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.date_input_text;
      // The generic result is cast to NorrorexInputText on assignment; a view of another class
      // under this id throws ClassCastException here, not the NullPointerException below.
      NorrorexInputText dateInputText = ViewBindings.findChildViewById(rootView, id);
      if (dateInputText == null) {
        break missingId;
      }

      id = R.id.error_label;
      AppCompatTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.how_much_container;
      ConstraintLayout howMuchContainer = ViewBindings.findChildViewById(rootView, id);
      if (howMuchContainer == null) {
        break missingId;
      }

      id = R.id.how_much_label;
      AppCompatTextView howMuchLabel = ViewBindings.findChildViewById(rootView, id);
      if (howMuchLabel == null) {
        break missingId;
      }

      id = R.id.payment_container;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // This id is written scrollView in the layout, not in snake case like the others, and it
      // must match that spelling exactly.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_label;
      AppCompatTextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.service_value;
      AppCompatTextView serviceValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceValue == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Typed only as View, so any widget class under the shadow id passes. If several descendants
      // share an id, the match under the earliest child is returned.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.terms_label;
      AppCompatTextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = R.id.time_input_text;
      NorrorexInputText timeInputText = ViewBindings.findChildViewById(rootView, id);
      if (timeInputText == null) {
        break missingId;
      }

      id = R.id.total_label;
      AppCompatTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_value;
      AppCompatTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.tpv_label;
      AppCompatTextView tpvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tpvLabel == null) {
        break missingId;
      }

      id = R.id.tpv_value;
      AppCompatTextView tpvValue = ViewBindings.findChildViewById(rootView, id);
      if (tpvValue == null) {
        break missingId;
      }

      id = R.id.when_container;
      ConstraintLayout whenContainer = ViewBindings.findChildViewById(rootView, id);
      if (whenContainer == null) {
        break missingId;
      }

      id = R.id.when_label;
      AppCompatTextView whenLabel = ViewBindings.findChildViewById(rootView, id);
      if (whenLabel == null) {
        break missingId;
      }

      // This line runs only after all 26 lookups succeed; the cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentAppointmentFormBinding((FrameLayout) rootView, amount, amountButton,
          amountLabel, amountResume, amountResumeLabel, amountResumeLabelMessage,
          appointmentButton, bottomContainer, currency, dateInputText, errorLabel,
          howMuchContainer, howMuchLabel, paymentContainer, scrollView, serviceLabel, serviceValue,
          shadow, termsLabel, timeInputText, totalLabel, totalValue, tpvLabel, tpvValue,
          whenContainer, whenLabel);
    }
    // Example: if currency is missing, the eight earlier lookups succeed, id holds R.id.currency,
    // and the message ends with its full package:id/currency name; later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException makes a layout that lacks a required view fail when bind
    // is called, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
