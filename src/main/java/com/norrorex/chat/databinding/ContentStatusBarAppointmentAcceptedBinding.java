/*
 * Binds the layout for the accepted-appointment status bar: a Lottie animation view, a button, an
 * icon, a subtitle and a title. It exposes them as final public fields. Either inflate overload
 * inflates the layout, may add it to a parent, and hands the root to bind. bind searches the
 * root's descendants for the five IDs in a fixed order. It builds the binding only when all five
 * exist; otherwise it throws a NullPointerException naming the first ID that was absent.
 */
package com.norrorex.chat.databinding;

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
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout's view with this ID must be that class or a
   * subclass of it.
   */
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

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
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

  /**
   * Inflates without a parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static ContentStatusBarAppointmentAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView rather than the inflater, so the returned binding wraps the
   * layout root itself and not the parent.
   */
  @NonNull
  public static ContentStatusBarAppointmentAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_status_bar_appointment_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarAppointmentAcceptedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    // spotless:off
    int id;
    // Lookups run in declaration order and stop at the first miss. With the animation and button
    // present but status_bar_icon absent, id is R.id.status_bar_icon at the break, and the
    // remaining two lookups never run.
    missingId: {
      id = R.id.appointment_status_bar_anim;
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ContentStatusBarAppointmentAcceptedBinding((ConstraintLayout) rootView,
          appointmentStatusBarAnim, statusBarButton, statusBarIcon, statusBarSubtitle,
          statusBarTitle);
    }
    // spotless:on

    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
