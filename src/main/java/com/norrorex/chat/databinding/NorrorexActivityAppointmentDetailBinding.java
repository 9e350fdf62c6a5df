/*
 * Gives typed access to the views of the norrorex_activity_appointment_detail layout, including
 * the app's own PermissionDeniedView. The inflate overloads inflate the layout without attaching
 * it through the inflater, optionally add it to a parent, and hand the root to bind. bind searches
 * for seventeen child views in alphabetical order of their ID names. It stops at the first missing
 * view and throws with that ID's resource name; only when all are found does it build the binding,
 * whose public fields and getRoot then expose the views.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/**
 * Holds direct references to the views of the norrorex_activity_appointment_detail layout. All
 * seventeen fields are non-null once an instance exists, because bind throws rather than construct
 * a partial binding.
 */
public final class NorrorexActivityAppointmentDetailBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCalendarButton;

  @NonNull
  public final AppCompatTextView appointmentDateLabel;

  @NonNull
  public final AppCompatTextView appointmentDateValue;

  @NonNull
  public final AppCompatTextView appointmentHourValue;

  @NonNull
  public final ConstraintLayout appointmentInfoContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageView dateImage;

  @NonNull
  public final AppCompatTextView eventConfirmationTextView;

  @NonNull
  public final AppCompatTextView extraInfoTextView;

  @NonNull
  public final PermissionDeniedView permissionView;

  @NonNull
  public final AppCompatImageView professionalImage;

  @NonNull
  public final AppCompatTextView professionalName;

  @NonNull
  public final AppCompatTextView professionalNameLabel;

  @NonNull
  public final View separatorPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private NorrorexActivityAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCalendarButton, @NonNull AppCompatTextView appointmentDateLabel,
      @NonNull AppCompatTextView appointmentDateValue,
      @NonNull AppCompatTextView appointmentHourValue,
      @NonNull ConstraintLayout appointmentInfoContainer, @NonNull AppCompatImageButton btnBack,
      @NonNull ConstraintLayout buttonsContainer, @NonNull ImageView dateImage,
      @NonNull AppCompatTextView eventConfirmationTextView,
      @NonNull AppCompatTextView extraInfoTextView, @NonNull PermissionDeniedView permissionView,
      @NonNull AppCompatImageView professionalImage, @NonNull AppCompatTextView professionalName,
      @NonNull AppCompatTextView professionalNameLabel, @NonNull View separatorPrice,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.appointmentDateLabel = appointmentDateLabel;
    this.appointmentDateValue = appointmentDateValue;
    this.appointmentHourValue = appointmentHourValue;
    this.appointmentInfoContainer = appointmentInfoContainer;
    this.btnBack = btnBack;
    this.buttonsContainer = buttonsContainer;
    this.dateImage = dateImage;
    this.eventConfirmationTextView = eventConfirmationTextView;
    this.extraInfoTextView = extraInfoTextView;
    this.permissionView = permissionView;
    this.professionalImage = professionalImage;
    this.professionalName = professionalName;
    this.professionalNameLabel = professionalNameLabel;
    this.separatorPrice = separatorPrice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout; the object is the same view bind received,
   * whether it came from inflate or from a caller that already had the hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is unattached, and any attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, not parent, which is what
    // bind needs; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.norrorex_activity_appointment_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityAppointmentDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Breaking out of this block skips the constructor and jumps to the error path below; control
    // cannot fall off its end, because its last statement returns.
    missingId: {
      id = R.id.add_to_calendar_button;
      MaterialButton addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.appointment_date_label;
      AppCompatTextView appointmentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateLabel == null) {
        break missingId;
      }

      id = R.id.appointment_date_value;
      AppCompatTextView appointmentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateValue == null) {
        break missingId;
      }

      id = R.id.appointment_hour_value;
      AppCompatTextView appointmentHourValue = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHourValue == null) {
        break missingId;
      }

      id = R.id.appointment_info_container;
      ConstraintLayout appointmentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentInfoContainer == null) {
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

      id = R.id.date_image;
      ImageView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.event_confirmation_text_view;
      AppCompatTextView eventConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventConfirmationTextView == null) {
        break missingId;
      }

      id = R.id.extra_info_text_view;
      AppCompatTextView extraInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTextView == null) {
        break missingId;
      }

      id = R.id.permission_view;
      // The lookup is generic, so its result is cast to the declared local type on assignment; a
      // view of another class under this ID throws ClassCastException instead of being reported as
      // missing.
      PermissionDeniedView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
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

      id = R.id.separator_price;
      // Declared as plain View, so any view class carrying this ID satisfies the lookup.
      View separatorPrice = ViewBindings.findChildViewById(rootView, id);
      if (separatorPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx Toolbar; a platform android.widget.Toolbar under this ID would fail
      // the cast on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new NorrorexActivityAppointmentDetailBinding((ConstraintLayout) rootView,
          addToCalendarButton, appointmentDateLabel, appointmentDateValue, appointmentHourValue,
          appointmentInfoContainer, btnBack, buttonsContainer, dateImage, eventConfirmationTextView,
          extraInfoTextView, permissionView, professionalImage, professionalName,
          professionalNameLabel, separatorPrice, toolbar, toolbarTitle);
    }
    // Example: if toolbar and toolbarTitle are both absent, the break at the toolbar check fires
    // first and id stays R.id.toolbar. Only that full resource name goes into the message;
    // toolbarTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a dedicated exception type, so code
    // that wants to handle it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
