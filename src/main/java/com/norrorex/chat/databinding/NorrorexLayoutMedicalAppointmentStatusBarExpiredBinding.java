/*
 * Wraps the expired status bar layout and holds its close button, icon, subtitle and title as
 * typed references on a ConstraintLayout root. inflate creates the tree from the layout resource
 * and passes its root to bind, which can also be called on a tree inflated elsewhere. bind
 * searches the ids in the order close button, icon, subtitle, title and builds the binding only
 * when every one is found. Otherwise it throws naming the first missing id. Fields are final, so
 * an instance stays tied to the tree it was bound from.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexLayoutMedicalAppointmentStatusBarExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appointmentStatusBarExpiredCloseButton;

  @NonNull
  public final ImageView appointmentStatusBarExpiredIcon;

  @NonNull
  public final AppCompatTextView appointmentStatusBarExpiredSubtitle;

  @NonNull
  public final AppCompatTextView appointmentStatusBarExpiredTitle;

  private NorrorexLayoutMedicalAppointmentStatusBarExpiredBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView appointmentStatusBarExpiredCloseButton,
      @NonNull ImageView appointmentStatusBarExpiredIcon,
      @NonNull AppCompatTextView appointmentStatusBarExpiredSubtitle,
      @NonNull AppCompatTextView appointmentStatusBarExpiredTitle) {
    this.rootView = rootView;
    this.appointmentStatusBarExpiredCloseButton = appointmentStatusBarExpiredCloseButton;
    this.appointmentStatusBarExpiredIcon = appointmentStatusBarExpiredIcon;
    this.appointmentStatusBarExpiredSubtitle = appointmentStatusBarExpiredSubtitle;
    this.appointmentStatusBarExpiredTitle = appointmentStatusBarExpiredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false supplies layout params without attaching and keeps the return
    // value as the inflated root. addView then attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_appointment_status_bar_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarExpiredBinding bind(
      @NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appointment_status_bar_expired_close_button;
      // Assignment casts the found view to ImageView, so a mismatched class fails with
      // ClassCastException rather than a missing-id message.
      ImageView appointmentStatusBarExpiredCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarExpiredCloseButton == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_expired_icon;
      ImageView appointmentStatusBarExpiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarExpiredIcon == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_expired_subtitle;
      AppCompatTextView appointmentStatusBarExpiredSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarExpiredSubtitle == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_expired_title;
      AppCompatTextView appointmentStatusBarExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarExpiredTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a ConstraintLayout for this
      // cast to work.
      return new NorrorexLayoutMedicalAppointmentStatusBarExpiredBinding((ConstraintLayout) rootView,
          appointmentStatusBarExpiredCloseButton, appointmentStatusBarExpiredIcon,
          appointmentStatusBarExpiredSubtitle, appointmentStatusBarExpiredTitle);
    }
    // Example: if the close button is absent, the very first check breaks with id equal to
    // R.id.appointment_status_bar_expired_close_button. None of the other three ids are searched,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
