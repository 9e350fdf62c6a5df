/*
 * Binds the views of the fragment_appointment_finished_actions layout to typed, non-null fields,
 * so callers reach the title, the close button, the chat, detail, finish and modify buttons with
 * their icons, and the shadow without repeated id lookups. Each inflate overload builds the tree
 * and passes its root to bind. bind looks up eleven child views in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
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

public final class FragmentAppointmentFinishedActionsBinding implements ViewBinding {
  /**
   * Holds the same object bind received, narrowed to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null because bind reaches the private constructor only after all
   * eleven lookups succeed.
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

  private FragmentAppointmentFinishedActionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAppointmentFinishedActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentFinishedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; the optional add happens on the next step, once inflation is complete.
    View root = inflater.inflate(R.layout.fragment_appointment_finished_actions, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView,
    // since parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentFinishedActionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appointment_actions_title;
      // findChildViewById searches rootView's descendants child by child and returns null when
      // rootView is not a ViewGroup, so the root's own id never matches. The result is cast to the
      // declared type, so a matching view of another class throws ClassCastException instead of
      // breaking out.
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
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // This line runs only when every lookup found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentAppointmentFinishedActionsBinding((ConstraintLayout) rootView,
          appointmentActionsTitle, chatButton, chatIcon, closeButton, detailButton, detailIcon,
          finishButton, finishIcon, modifyButton, modifyIcon, shadow);
    }
    // Example: if chat_icon is absent, the title and chat_button lookups succeed, id stays at
    // R.id.chat_icon, and getResourceName yields its full package:id/chat_icon name. Only that
    // first gap is reported, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
