/*
 * Wraps the content_status_bar_appointment_accepted layout, a ConstraintLayout holding an
 * animation view, a button, an icon and two text views, and exposes each child as a final field.
 * The inflate overloads create the tree and delegate to bind, which resolves the five children by
 * id in a fixed order. bind either returns a binding with every field filled or throws a
 * NullPointerException naming the first id it could not find, so callers never receive a partly
 * filled instance.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norrorex.chat.R;

public final class ContentStatusBarAppointmentAcceptedBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView appointmentStatusBarAnim;

  @NonNull
  public final AppCompatButton statusBarButton;

  @NonNull
  public final ImageView statusBarIcon;

  @NonNull
  public final AppCompatTextView statusBarSubtitle;

  @NonNull
  public final AppCompatTextView statusBarTitle;

  private ContentStatusBarAppointmentAcceptedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView appointmentStatusBarAnim,
      @NonNull AppCompatButton statusBarButton, @NonNull ImageView statusBarIcon,
      @NonNull AppCompatTextView statusBarSubtitle, @NonNull AppCompatTextView statusBarTitle) {
    this.rootView = rootView;
    this.appointmentStatusBarAnim = appointmentStatusBarAnim;
    this.statusBarButton = statusBarButton;
    this.statusBarIcon = statusBarIcon;
    this.statusBarSubtitle = statusBarSubtitle;
    this.statusBarTitle = statusBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStatusBarAppointmentAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatusBarAppointmentAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. false is passed
    // because attaching here would make the inflater return parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.content_status_bar_appointment_accepted, parent, false);
    // parent must be non-null on this path; with attachToParent true and a null parent, addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarAppointmentAcceptedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appointment_status_bar_anim;
      // The animation view is looked up first, so if it and any later children are absent, the
      // error names appointment_status_bar_anim.
      LottieAnimationView appointmentStatusBarAnim = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatusBarAnim == null) {
        break missingId;
      }

      id = R.id.status_bar_button;
      AppCompatButton statusBarButton = ViewBindings.findChildViewById(rootView, id);
      if (statusBarButton == null) {
        break missingId;
      }

      id = R.id.status_bar_icon;
      ImageView statusBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusBarIcon == null) {
        break missingId;
      }

      id = R.id.status_bar_subtitle;
      AppCompatTextView statusBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSubtitle == null) {
        break missingId;
      }

      id = R.id.status_bar_title;
      AppCompatTextView statusBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTitle == null) {
        break missingId;
      }

      // The arguments are positional. statusBarSubtitle and statusBarTitle share a type, so
      // swapping them would still compile but would bind each field to the other text view. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ContentStatusBarAppointmentAcceptedBinding((ConstraintLayout) rootView,
          appointmentStatusBarAnim, statusBarButton, statusBarIcon, statusBarSubtitle,
          statusBarTitle);
    }
    // Suppose the animation, button and icon are found but status_bar_subtitle is not. id was last
    // set to R.id.status_bar_subtitle, so the message ends with package:id/status_bar_subtitle and
    // status_bar_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
