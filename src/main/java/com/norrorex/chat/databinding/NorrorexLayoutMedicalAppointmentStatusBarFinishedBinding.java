/*
 * Wraps the finished status bar layout with typed references to a close button, an icon, a
 * subtitle and a title inside a ConstraintLayout root. Callers get it from inflate, which builds
 * the tree from the layout resource and passes the root to bind, or from bind on an existing tree.
 * bind checks the ids in the order close button, icon, subtitle, title. The first one missing
 * stops the search and is named in a NullPointerException, so a returned binding has every child
 * field non-null.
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

public final class NorrorexLayoutMedicalAppointmentStatusBarFinishedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appointmentStatusBarFinishedCloseButton;

  @NonNull
  public final ImageView appointmentStatusBarFinishedIcon;

  @NonNull
  public final AppCompatTextView appointmentStatusBarFinishedSubtitle;

  @NonNull
  public final AppCompatTextView appointmentStatusBarFinishedTitle;

  private NorrorexLayoutMedicalAppointmentStatusBarFinishedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView appointmentStatusBarFinishedCloseButton,
      @NonNull ImageView appointmentStatusBarFinishedIcon,
      @NonNull AppCompatTextView appointmentStatusBarFinishedSubtitle,
      @NonNull AppCompatTextView appointmentStatusBarFinishedTitle) {
    this.rootView = rootView;
    this.appointmentStatusBarFinishedCloseButton = appointmentStatusBarFinishedCloseButton;
    this.appointmentStatusBarFinishedIcon = appointmentStatusBarFinishedIcon;
    this.appointmentStatusBarFinishedSubtitle = appointmentStatusBarFinishedSubtitle;
    this.appointmentStatusBarFinishedTitle = appointmentStatusBarFinishedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so callers must add the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, while the false flag stops the inflater from attaching and
    // makes it return the inflated root. addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_appointment_status_bar_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarFinishedBinding bind(
      @NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appointment_status_bar_finished_close_button;
      ImageView appointmentStatusBarFinishedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarFinishedCloseButton == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_finished_icon;
      ImageView appointmentStatusBarFinishedIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarFinishedIcon == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_finished_subtitle;
      // The subtitle and title are cast to AppCompatTextView on assignment, so a view of another
      // class with this id throws ClassCastException.
      AppCompatTextView appointmentStatusBarFinishedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarFinishedSubtitle == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_finished_title;
      AppCompatTextView appointmentStatusBarFinishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarFinishedTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout, or the
      // cast throws.
      return new NorrorexLayoutMedicalAppointmentStatusBarFinishedBinding(
          (ConstraintLayout) rootView, appointmentStatusBarFinishedCloseButton,
          appointmentStatusBarFinishedIcon, appointmentStatusBarFinishedSubtitle,
          appointmentStatusBarFinishedTitle);
    }
    // Example: with close button, icon and subtitle present but no title, id is
    // R.id.appointment_status_bar_finished_title when the block is left. That entry's name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
