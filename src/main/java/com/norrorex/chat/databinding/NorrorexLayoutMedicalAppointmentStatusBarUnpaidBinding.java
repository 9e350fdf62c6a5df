/*
 * Binds the unpaid appointment status bar layout to a ConstraintLayout root plus a button, an icon
 * and two text views, through the same inflate and bind path as the other status bar bindings. All
 * four children must be present, or bind throws before any binding object exists.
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

public final class NorrorexLayoutMedicalAppointmentStatusBarUnpaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appointmentStatusBarButton;

  @NonNull
  public final ImageView appointmentStatusBarIcon;

  @NonNull
  public final AppCompatTextView appointmentStatusBarSubtitle;

  @NonNull
  public final AppCompatTextView appointmentStatusBarTitle;

  private NorrorexLayoutMedicalAppointmentStatusBarUnpaidBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button appointmentStatusBarButton,
      @NonNull ImageView appointmentStatusBarIcon,
      @NonNull AppCompatTextView appointmentStatusBarSubtitle,
      @NonNull AppCompatTextView appointmentStatusBarTitle) {
    this.rootView = rootView;
    this.appointmentStatusBarButton = appointmentStatusBarButton;
    this.appointmentStatusBarIcon = appointmentStatusBarIcon;
    this.appointmentStatusBarSubtitle = appointmentStatusBarSubtitle;
    this.appointmentStatusBarTitle = appointmentStatusBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarUnpaidBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout parameters from, so those
    // declared on the XML root are dropped, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarUnpaidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.norrorex_layout_medical_appointment_status_bar_unpaid, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarUnpaidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appointment_status_bar_button;
      Button appointmentStatusBarButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarButton == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_icon;
      ImageView appointmentStatusBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarIcon == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_subtitle;
      AppCompatTextView appointmentStatusBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarSubtitle == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_title;
      AppCompatTextView appointmentStatusBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast then throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NorrorexLayoutMedicalAppointmentStatusBarUnpaidBinding((ConstraintLayout) rootView,
          appointmentStatusBarButton, appointmentStatusBarIcon, appointmentStatusBarSubtitle,
          appointmentStatusBarTitle);
    }
    // Reached only through a break. id still holds the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
