/*
 * Binds one inflated item_appointment_list layout to typed fields: its root ConstraintLayout plus
 * six child views for the background, checkbox icon, date, patient name, status text and status
 * icon. Both inflate overloads end in bind, which looks up each child by id in a fixed order. It
 * either builds the binding or throws, naming the first id it could not find. All fields are final
 * and set once in the private constructor, so callers cannot obtain a binding with a missing view.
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

public final class ItemAppointmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appointmentBackground;

  @NonNull
  public final AppCompatImageView appointmentCheckboxIcon;

  @NonNull
  public final AppCompatTextView appointmentDate;

  @NonNull
  public final AppCompatTextView appointmentPatientName;

  @NonNull
  public final AppCompatTextView appointmentStatus;

  @NonNull
  public final AppCompatImageView appointmentStatusIcon;

  private ItemAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointmentBackground,
      @NonNull AppCompatImageView appointmentCheckboxIcon,
      @NonNull AppCompatTextView appointmentDate,
      @NonNull AppCompatTextView appointmentPatientName,
      @NonNull AppCompatTextView appointmentStatus,
      @NonNull AppCompatImageView appointmentStatusIcon) {
    this.rootView = rootView;
    this.appointmentBackground = appointmentBackground;
    this.appointmentCheckboxIcon = appointmentCheckboxIcon;
    this.appointmentDate = appointmentDate;
    this.appointmentPatientName = appointmentPatientName;
    this.appointmentStatus = appointmentStatus;
    this.appointmentStatusIcon = appointmentStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed the parent but told not to attach, so the parent only supplies layout
   * params for the root and attaching is left to addView below. With attachToParent true the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding whose every field is non-null or throws NullPointerException; it
   * never returns a partial binding. The cast to ConstraintLayout assumes rootView is the root of
   * this layout.
   */
  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still holding the view that was missing. Example: if appointment_date is absent, the
    // background and checkbox lookups pass, id is set to R.id.appointment_date, and the message
    // names that resource.
    missingId: {
      id = R.id.appointment_background;
      ConstraintLayout appointmentBackground = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBackground == null) {
        break missingId;
      }

      id = R.id.appointment_checkbox_icon;
      AppCompatImageView appointmentCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.appointment_date;
      AppCompatTextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_patient_name;
      AppCompatTextView appointmentPatientName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPatientName == null) {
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

      return new ItemAppointmentListBinding((ConstraintLayout) rootView, appointmentBackground,
          appointmentCheckboxIcon, appointmentDate, appointmentPatientName, appointmentStatus,
          appointmentStatusIcon);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
