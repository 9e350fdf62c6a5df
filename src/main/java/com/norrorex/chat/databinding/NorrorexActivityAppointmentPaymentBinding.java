/*
 * Gives typed access to the views of the norrorex_activity_appointment_payment layout, including
 * two of the app's own views, PaymentLoadingView and PermissionDeniedView. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up twenty-three
 * child views one at a time in alphabetical order of their ID names and leaves the labeled block
 * at the first one not found. The ID held at that moment becomes the exception message. An
 * instance exists only after every lookup has succeeded, and it then exposes the views through
 * public final fields and getRoot.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;
import com.norrorex.chat.presentation.features.appointment.PermissionDeniedView;
import com.norrorex.chat.presentation.features.appointment.appointment_payment.PaymentLoadingView;

/**
 * Holds direct references to the views of the norrorex_activity_appointment_payment layout. All
 * twenty-three fields are non-null once an instance exists, because bind only constructs after
 * every lookup succeeds.
 */
public final class NorrorexActivityAppointmentPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while each child view is a public final field
   * that callers can read but not reassign.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatTextView alertLabel;

  @NonNull
  public final AppCompatTextView appointmentDate;

  @NonNull
  public final ConstraintLayout appointmentDateContent;

  @NonNull
  public final AppCompatTextView appointmentDateLabel;

  @NonNull
  public final ConstraintLayout appointmentHeader;

  @NonNull
  public final AppCompatTextView appointmentHour;

  @NonNull
  public final AppCompatImageView appointmentIcon;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final LinearLayout paymentErrorAlert;

  @NonNull
  public final PaymentLoadingView paymentLoadingView;

  @NonNull
  public final PermissionDeniedView permissionView;

  @NonNull
  public final ConstraintLayout professionalDataContent;

  @NonNull
  public final AppCompatImageView professionalImage;

  @NonNull
  public final AppCompatTextView professionalName;

  @NonNull
  public final AppCompatTextView professionalNameLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView termsAndConditions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private NorrorexActivityAppointmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull AppCompatImageView alertIcon,
      @NonNull AppCompatTextView alertLabel, @NonNull AppCompatTextView appointmentDate,
      @NonNull ConstraintLayout appointmentDateContent,
      @NonNull AppCompatTextView appointmentDateLabel,
      @NonNull ConstraintLayout appointmentHeader, @NonNull AppCompatTextView appointmentHour,
      @NonNull AppCompatImageView appointmentIcon, @NonNull AppCompatImageButton btnBack,
      @NonNull ConstraintLayout buttonsContainer, @NonNull MaterialButton declineButton,
      @NonNull LinearLayout paymentErrorAlert, @NonNull PaymentLoadingView paymentLoadingView,
      @NonNull PermissionDeniedView permissionView,
      @NonNull ConstraintLayout professionalDataContent,
      @NonNull AppCompatImageView professionalImage, @NonNull AppCompatTextView professionalName,
      @NonNull AppCompatTextView professionalNameLabel, @NonNull View separator,
      @NonNull AppCompatTextView termsAndConditions, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.alertIcon = alertIcon;
    this.alertLabel = alertLabel;
    this.appointmentDate = appointmentDate;
    this.appointmentDateContent = appointmentDateContent;
    this.appointmentDateLabel = appointmentDateLabel;
    this.appointmentHeader = appointmentHeader;
    this.appointmentHour = appointmentHour;
    this.appointmentIcon = appointmentIcon;
    this.btnBack = btnBack;
    this.buttonsContainer = buttonsContainer;
    this.declineButton = declineButton;
    this.paymentErrorAlert = paymentErrorAlert;
    this.paymentLoadingView = paymentLoadingView;
    this.permissionView = permissionView;
    this.professionalDataContent = professionalDataContent;
    this.professionalImage = professionalImage;
    this.professionalName = professionalName;
    this.professionalNameLabel = professionalNameLabel;
    this.separator = separator;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without casting; it
   * is the view handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityAppointmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityAppointmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root instead of parent; the
    // optional add happens on the next lines.
    View root = inflater.inflate(R.layout.norrorex_activity_appointment_payment, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityAppointmentPaymentBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that its value at the moment of a break is still
    // available to build the error message.
    int id;
    // Each lookup first stores its ID in id and then breaks on null, so later lookups are skipped
    // once one fails.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_label;
      AppCompatTextView alertLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertLabel == null) {
        break missingId;
      }

      id = R.id.appointment_date;
      AppCompatTextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_date_content;
      ConstraintLayout appointmentDateContent = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateContent == null) {
        break missingId;
      }

      // appointment_date_label sorts after appointment_date_content, matching the alphabetical
      // order used throughout; the order matters only in deciding which ID is reported when
      // several are absent.
      id = R.id.appointment_date_label;
      AppCompatTextView appointmentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateLabel == null) {
        break missingId;
      }

      id = R.id.appointment_header;
      ConstraintLayout appointmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHeader == null) {
        break missingId;
      }

      id = R.id.appointment_hour;
      AppCompatTextView appointmentHour = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHour == null) {
        break missingId;
      }

      id = R.id.appointment_icon;
      AppCompatImageView appointmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentIcon == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.decline_button;
      // accept_button and decline_button are both required, so a hierarchy lacking either one
      // cannot be bound.
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.payment_error_alert;
      // The result is cast to LinearLayout on assignment; a view of another class under this ID
      // fails with ClassCastException rather than with the missing-view message.
      LinearLayout paymentErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorAlert == null) {
        break missingId;
      }

      id = R.id.payment_loading_view;
      // Same check for the app's PaymentLoadingView: the view under this ID must be that class or
      // a subclass.
      PaymentLoadingView paymentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoadingView == null) {
        break missingId;
      }

      id = R.id.permission_view;
      PermissionDeniedView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.professional_data_content;
      ConstraintLayout professionalDataContent = ViewBindings.findChildViewById(rootView, id);
      if (professionalDataContent == null) {
        break missingId;
      }

      id = R.id.professional_image;
      AppCompatImageView professionalImage = ViewBindings.findChildViewById(rootView, id);
      if (professionalImage == null) {
        break missingId;
      }

      id = R.id.professional_name;
      AppCompatTextView professionalName = ViewBindings.findChildViewById(rootView, id);
      if (professionalName == null) {
        break missingId;
      }

      id = R.id.professional_name_label;
      AppCompatTextView professionalNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (professionalNameLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as plain View, so any view class with this ID passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      AppCompatTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new NorrorexActivityAppointmentPaymentBinding((ConstraintLayout) rootView, acceptButton,
          alertIcon, alertLabel, appointmentDate, appointmentDateContent, appointmentDateLabel,
          appointmentHeader, appointmentHour, appointmentIcon, btnBack, buttonsContainer,
          declineButton, paymentErrorAlert, paymentLoadingView, permissionView,
          professionalDataContent, professionalImage, professionalName, professionalNameLabel,
          separator, termsAndConditions, toolbar, toolbarTitle);
    }
    // getResourceName gives the full package:type/name form for id. Example: if
    // payment_error_alert and terms_and_conditions are both absent, the break at
    // payment_error_alert fires first, so only that name is reported and terms_and_conditions is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than by leaving a field null;
    // callers that want to recover from a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
