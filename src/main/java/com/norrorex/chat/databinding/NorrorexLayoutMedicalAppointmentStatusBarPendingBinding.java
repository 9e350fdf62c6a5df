/*
 * Wraps the inflated pending appointment status bar, whose root is a ConstraintLayout, in an
 * object that holds its button, icon, subtitle and title views. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that is already inflated. bind looks each
 * child up once, so callers read the public fields instead of searching the view tree again.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexLayoutMedicalAppointmentStatusBarPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appointmentStatusBarPendingButton;

  @NonNull
  public final ImageView appointmentStatusBarPendingIcon;

  @NonNull
  public final AppCompatTextView appointmentStatusBarPendingSubtitle;

  @NonNull
  public final AppCompatTextView appointmentStatusBarPendingTitle;

  private NorrorexLayoutMedicalAppointmentStatusBarPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appointmentStatusBarPendingButton,
      @NonNull ImageView appointmentStatusBarPendingIcon,
      @NonNull AppCompatTextView appointmentStatusBarPendingSubtitle,
      @NonNull AppCompatTextView appointmentStatusBarPendingTitle) {
    this.rootView = rootView;
    this.appointmentStatusBarPendingButton = appointmentStatusBarPendingButton;
    this.appointmentStatusBarPendingIcon = appointmentStatusBarPendingIcon;
    this.appointmentStatusBarPendingSubtitle = appointmentStatusBarPendingSubtitle;
    this.appointmentStatusBarPendingTitle = appointmentStatusBarPendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so it returns the layout's own root
    // rather than parent, and uses parent only to build layout parameters; attaching happens
    // separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_appointment_status_bar_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarPendingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view that was not
    // found. If two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.appointment_status_bar_pending_button;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException.
      Button appointmentStatusBarPendingButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarPendingButton == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_pending_icon;
      ImageView appointmentStatusBarPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarPendingIcon == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_pending_subtitle;
      AppCompatTextView appointmentStatusBarPendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarPendingSubtitle == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_pending_title;
      AppCompatTextView appointmentStatusBarPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarPendingTitle == null) {
        break missingId;
      }

      return new NorrorexLayoutMedicalAppointmentStatusBarPendingBinding((ConstraintLayout) rootView,
          appointmentStatusBarPendingButton, appointmentStatusBarPendingIcon,
          appointmentStatusBarPendingSubtitle, appointmentStatusBarPendingTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing icon produces a message
    // ending in id/appointment_status_bar_pending_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
