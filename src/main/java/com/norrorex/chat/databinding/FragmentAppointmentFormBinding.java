/*
 * Binds the appointment form layout under a FrameLayout root. The form covers the amount entry
 * with its currency, resume and label rows, the date and time inputs, the service, total and tpv
 * rows, the terms and error labels, a scroll view, a shadow, and the bottom container with the
 * appointment button. inflate builds the view tree and always hands it to bind. bind looks up all
 * 26 child IDs in a fixed order and returns the instance only if every one is found. Callers read
 * the public final fields afterwards and never repeat a lookup.
 */
package com.norrorex.chat.databinding;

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

/**
 * Creation goes only through bind because the constructor is private, and the views held by an
 * instance never change after it is built.
 */
public final class FragmentAppointmentFormBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to FrameLayout. A layout whose top-level element is
   * another class fails that cast only after all 26 lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only field typed as a plain AppCompatEditText. The date and time entries use
   * NorrorexInputText from the kit package instead.
   */
  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final ConstraintLayout amountButton;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final ConstraintLayout amountResume;

  /**
   * Typed as ConstraintLayout, not a text view, so text setters are unavailable on it. The text
   * view for this row is amountResumeLabelMessage.
   */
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
   * Its type comes from com.norrorex.kit.ui.view. Changing that class's hierarchy affects this
   * binding as well as the layout.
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

  /**
   * Matches the camel-case ID R.id.scrollView, unlike the snake-case IDs used everywhere else in
   * this layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView serviceLabel;

  @NonNull
  public final AppCompatTextView serviceValue;

  /**
   * R.id.shadow is the same constant the action-layout bindings read from com.norrorex.chat.R.
   * Here it is found only under this form's root, so it never picks up a shadow view from another
   * layout.
   */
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
   * Parameters follow the alphabetical order of the layout IDs, the same order bind looks them up.
   * Many of them share a type, such as ConstraintLayout or AppCompatTextView, so swapping two
   * arguments would still compile but would bind the wrong view to a field.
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
    // No parent is given, so the root's layout_ attributes produce no layout params here. The
    // result is also left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is this layout's root. When a
    // parent is given it still provides layout params.
    View root = inflater.inflate(R.layout.fragment_appointment_form, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step writes id before looking it up, so a break leaves id naming the first missing
      // view.
      id = R.id.amount;
      // The generic result is cast on assignment, so a view of another class under an expected ID
      // throws ClassCastException rather than being reported as missing.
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
      // This lookup and the time input require the layout to declare NorrorexInputText under these
      // IDs. Any other class fails the cast on assignment.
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

      // Renaming this ID in the layout means changing this constant, or the lookup will not
      // compile.
      id = R.id.scrollView;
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

      // The argument order must line up with the constructor's 26 view parameters after the root.
      // Several neighbours share a type, so a misplaced argument would not be caught at compile
      // time.
      return new FragmentAppointmentFormBinding((FrameLayout) rootView, amount, amountButton,
          amountLabel, amountResume, amountResumeLabel, amountResumeLabelMessage, appointmentButton,
          bottomContainer, currency, dateInputText, errorLabel, howMuchContainer, howMuchLabel,
          paymentContainer, scrollView, serviceLabel, serviceValue, shadow, termsLabel,
          timeInputText, totalLabel, totalValue, tpvLabel, tpvValue, whenContainer, whenLabel);
    }
    // Produces a package:type/entry name, so a missing when label gives a message ending in
    // id/when_label. Because lookups run top to bottom, only the earliest missing ID is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
