/*
 * Wraps the declined-or-cancelled status bar layout with typed references to its subtitle, title,
 * close button and icon. Instances come from inflate, which creates the tree from the layout
 * resource and hands the root to bind, or from bind on a tree the caller already has. bind
 * resolves the four ids in the order subtitle, title, close button, icon. It returns only when all
 * four are present and otherwise throws a NullPointerException naming the first absent id. The
 * root must be a ConstraintLayout.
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

public final class NorrorexLayoutMedicalAppointmentStatusBarDeclinedCancelledBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view a caller adds to or removes from a parent, rather than any
   * of the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentStatusBarDeclinedCancelledSubtitle;

  @NonNull
  public final AppCompatTextView appointmentStatusBarDeclinedCancelledTitle;

  @NonNull
  public final ImageView appointmentStatusBarDeclinedCloseButton;

  @NonNull
  public final ImageView appointmentStatusBarDeclinedIcon;

  private NorrorexLayoutMedicalAppointmentStatusBarDeclinedCancelledBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentStatusBarDeclinedCancelledSubtitle,
      @NonNull AppCompatTextView appointmentStatusBarDeclinedCancelledTitle,
      @NonNull ImageView appointmentStatusBarDeclinedCloseButton,
      @NonNull ImageView appointmentStatusBarDeclinedIcon) {
    this.rootView = rootView;
    this.appointmentStatusBarDeclinedCancelledSubtitle = appointmentStatusBarDeclinedCancelledSubtitle;
    this.appointmentStatusBarDeclinedCancelledTitle = appointmentStatusBarDeclinedCancelledTitle;
    this.appointmentStatusBarDeclinedCloseButton = appointmentStatusBarDeclinedCloseButton;
    this.appointmentStatusBarDeclinedIcon = appointmentStatusBarDeclinedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarDeclinedCancelledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarDeclinedCancelledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but does not attach. When the flag is true,
    // addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_appointment_status_bar_declined_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarDeclinedCancelledBinding bind(
      @NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appointment_status_bar_declined_cancelled_subtitle;
      AppCompatTextView appointmentStatusBarDeclinedCancelledSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarDeclinedCancelledSubtitle == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_declined_cancelled_title;
      AppCompatTextView appointmentStatusBarDeclinedCancelledTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarDeclinedCancelledTitle == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_declined_close_button;
      // The close button and icon are typed ImageView. A view with this id of another class throws
      // ClassCastException at assignment rather than reaching the missing-id path.
      ImageView appointmentStatusBarDeclinedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarDeclinedCloseButton == null) {
        break missingId;
      }

      id = R.id.appointment_status_bar_declined_icon;
      ImageView appointmentStatusBarDeclinedIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarDeclinedIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new NorrorexLayoutMedicalAppointmentStatusBarDeclinedCancelledBinding(
          (ConstraintLayout) rootView, appointmentStatusBarDeclinedCancelledSubtitle,
          appointmentStatusBarDeclinedCancelledTitle, appointmentStatusBarDeclinedCloseButton,
          appointmentStatusBarDeclinedIcon);
    }
    // Example: if subtitle and title are found but the close button is missing, the block exits
    // with id set to R.id.appointment_status_bar_declined_close_button. The icon is not searched,
    // and the message carries that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
