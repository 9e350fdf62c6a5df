/*
 * Gives typed access to an appointment list item: amount, date, status text and icon, type, and
 * the professional's name and speciality, under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind looks up the eight children one after another and throws a
 * NullPointerException naming the first absent one. Otherwise it casts the root and returns a
 * binding holding all eight references. The fields are declared and passed in the same
 * alphabetical order as their lookups.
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

import com.norrorex.chat.R;

/**
 * Typed handles to the norrorex_item_appointment layout: eight required children under a
 * ConstraintLayout root. All fields are non-null once bind has returned.
 */
public final class NorrorexItemAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentAmount;

  /**
   * A ConstraintLayout found by its own id in bind. It is distinct from the root field, though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout appointmentBackground;

  @NonNull
  public final AppCompatTextView appointmentDate;

  @NonNull
  public final AppCompatTextView appointmentStatus;

  /**
   * The only image view in this binding. Every other child except the background is an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView appointmentStatusIcon;

  @NonNull
  public final AppCompatTextView appointmentType;

  @NonNull
  public final AppCompatTextView professionalName;

  @NonNull
  public final AppCompatTextView professionalSpeciality;

  private NorrorexItemAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentAmount,
      @NonNull ConstraintLayout appointmentBackground, @NonNull AppCompatTextView appointmentDate,
      @NonNull AppCompatTextView appointmentStatus,
      @NonNull AppCompatImageView appointmentStatusIcon,
      @NonNull AppCompatTextView appointmentType, @NonNull AppCompatTextView professionalName,
      @NonNull AppCompatTextView professionalSpeciality) {
    this.rootView = rootView;
    this.appointmentAmount = appointmentAmount;
    this.appointmentBackground = appointmentBackground;
    this.appointmentDate = appointmentDate;
    this.appointmentStatus = appointmentStatus;
    this.appointmentStatusIcon = appointmentStatusIcon;
    this.appointmentType = appointmentType;
    this.professionalName = professionalName;
    this.professionalSpeciality = professionalSpeciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params, and addView below does the attaching. Passing
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexItemAppointmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Runs first, so if several children are absent and appointment_amount is among them, the
      // error names appointment_amount.
      id = R.id.appointment_amount;
      AppCompatTextView appointmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (appointmentAmount == null) {
        break missingId;
      }

      id = R.id.appointment_background;
      ConstraintLayout appointmentBackground = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBackground == null) {
        break missingId;
      }

      id = R.id.appointment_date;
      AppCompatTextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_status;
      AppCompatTextView appointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatus == null) {
        break missingId;
      }

      id = R.id.appointment_status_icon;
      AppCompatImageView appointmentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusIcon == null) {
        break missingId;
      }

      id = R.id.appointment_type;
      AppCompatTextView appointmentType = ViewBindings.findChildViewById(rootView, id);
      if (appointmentType == null) {
        break missingId;
      }

      id = R.id.professional_name;
      AppCompatTextView professionalName = ViewBindings.findChildViewById(rootView, id);
      if (professionalName == null) {
        break missingId;
      }

      // Last of the eight lookups. For example, a layout lacking only professional_speciality
      // passes the seven checks above and fails here.
      id = R.id.professional_speciality;
      AppCompatTextView professionalSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (professionalSpeciality == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Several of them
      // share the AppCompatTextView type, so a swap would still compile but bind the wrong views.
      return new NorrorexItemAppointmentBinding((ConstraintLayout) rootView, appointmentAmount,
          appointmentBackground, appointmentDate, appointmentStatus, appointmentStatusIcon,
          appointmentType, professionalName, professionalSpeciality);
    }
    // id still holds the failing lookup, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
