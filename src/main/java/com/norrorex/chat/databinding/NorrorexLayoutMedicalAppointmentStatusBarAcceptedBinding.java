/*
 * Wraps the accepted-appointment status bar layout and holds its animation view, button, icon,
 * subtitle and title. inflate builds the view tree from the layout resource and passes its root to
 * bind, and bind also works on a tree inflated elsewhere. Lookups run in the order anim, button,
 * icon, subtitle, title. The first missing one aborts with a NullPointerException naming its id,
 * so a partly filled binding is never returned. The root is typed as ConstraintLayout, which bind
 * enforces by a cast.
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

import com.airbnb.lottie.LottieAnimationView;
import com.norrorex.chat.R;

public final class NorrorexLayoutMedicalAppointmentStatusBarAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView appointmentStatusBarAnim;

  @NonNull
  public final Button appointmentStatusBarButton;

  @NonNull
  public final ImageView appointmentStatusBarIcon;

  @NonNull
  public final AppCompatTextView appointmentStatusBarSubtitle;

  @NonNull
  public final AppCompatTextView appointmentStatusBarTitle;

  private NorrorexLayoutMedicalAppointmentStatusBarAcceptedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView appointmentStatusBarAnim,
      @NonNull Button appointmentStatusBarButton, @NonNull ImageView appointmentStatusBarIcon,
      @NonNull AppCompatTextView appointmentStatusBarSubtitle,
      @NonNull AppCompatTextView appointmentStatusBarTitle) {
    this.rootView = rootView;
    this.appointmentStatusBarAnim = appointmentStatusBarAnim;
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
  public static NorrorexLayoutMedicalAppointmentStatusBarAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root rather than the parent, while the
    // parent still shapes its layout params. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_appointment_status_bar_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarAcceptedBinding bind(
      @NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appointment_status_bar_anim;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // but an unrelated class therefore throws ClassCastException instead of taking the
      // missing-id path.
      LottieAnimationView appointmentStatusBarAnim = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarAnim == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new NorrorexLayoutMedicalAppointmentStatusBarAcceptedBinding((ConstraintLayout) rootView,
          appointmentStatusBarAnim, appointmentStatusBarButton, appointmentStatusBarIcon,
          appointmentStatusBarSubtitle, appointmentStatusBarTitle);
    }
    // Example: if anim, button and icon exist but the subtitle does not, id equals
    // R.id.appointment_status_bar_subtitle at the break. The title is never searched, and the
    // message names the subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
