/*
 * Binds the views of the fragment_appointment_not_finished_actions layout to typed, non-null
 * fields: the title, the close button, the chat, detail, finish and modify buttons with their
 * icons, and the shadow. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child in a fixed order, so the binding is built only when all eleven are
 * present; otherwise it throws naming the first missing id.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class FragmentAppointmentNotFinishedActionsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same instance that bind was given, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is guaranteed non-null because the constructor is reached only after every
   * lookup in bind succeeds.
   */
  @NonNull
  public final AppCompatTextView appointmentActionsTitle;

  @NonNull
  public final ConstraintLayout chatButton;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout detailButton;

  @NonNull
  public final AppCompatImageView detailIcon;

  @NonNull
  public final ConstraintLayout finishButton;

  @NonNull
  public final AppCompatImageView finishIcon;

  @NonNull
  public final ConstraintLayout modifyButton;

  @NonNull
  public final AppCompatImageView modifyIcon;

  @NonNull
  public final View shadow;

  private FragmentAppointmentNotFinishedActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentActionsTitle, @NonNull ConstraintLayout chatButton,
      @NonNull AppCompatImageView chatIcon, @NonNull AppCompatImageButton closeButton,
      @NonNull ConstraintLayout detailButton, @NonNull AppCompatImageView detailIcon,
      @NonNull ConstraintLayout finishButton, @NonNull AppCompatImageView finishIcon,
      @NonNull ConstraintLayout modifyButton, @NonNull AppCompatImageView modifyIcon,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.appointmentActionsTitle = appointmentActionsTitle;
    this.chatButton = chatButton;
    this.chatIcon = chatIcon;
    this.closeButton = closeButton;
    this.detailButton = detailButton;
    this.detailIcon = detailIcon;
    this.finishButton = finishButton;
    this.finishIcon = finishIcon;
    this.modifyButton = modifyButton;
    this.modifyIcon = modifyIcon;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentNotFinishedActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without container layout params and left detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentNotFinishedActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater never adds the view itself; parent, if present,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_appointment_not_finished_actions, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentNotFinishedActionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appointment_actions_title;
      // findChildViewById searches only below rootView and returns null if rootView is not a
      // ViewGroup. The typed assignment casts the result, so a wrong widget class throws
      // ClassCastException.
      AppCompatTextView appointmentActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentActionsTitle == null) {
        break missingId;
      }

      id = R.id.chat_button;
      ConstraintLayout chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      AppCompatImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detail_button;
      ConstraintLayout detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      AppCompatImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.finish_button;
      ConstraintLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_icon;
      AppCompatImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.modify_button;
      ConstraintLayout modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.modify_icon;
      AppCompatImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyIcon == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The lookup runs against this root alone, so the same id names shared with other layouts do
      // not collide here.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentAppointmentNotFinishedActionsBinding((ConstraintLayout) rootView,
          appointmentActionsTitle, chatButton, chatIcon, closeButton, detailButton, detailIcon,
          finishButton, finishIcon, modifyButton, modifyIcon, shadow);
    }
    // Example: with detail_icon absent, the first five lookups succeed, id stays at
    // R.id.detail_icon, and the message carries its full package:id/detail_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
