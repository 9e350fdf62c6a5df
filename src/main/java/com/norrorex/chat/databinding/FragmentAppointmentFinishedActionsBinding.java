/*
 * Wraps the finished-appointment actions layout in one object that has a typed, non-null field for
 * each view: the title, the close button, the shadow, and the chat, detail, finish and modify rows
 * with their icons. Both inflate overloads end in bind. bind resolves every ID under the inflated
 * root and builds the instance only once all of them are found. If any one view is missing,
 * binding ends with a NullPointerException that names its ID, so callers never receive a partly
 * filled binding.
 */
package com.norrorex.chat.databinding;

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

/**
 * The constructor is private, so the only way to get an instance is through bind. Every field is
 * final, so a binding keeps the exact views it found when it was created.
 */
public final class FragmentAppointmentFinishedActionsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. If the layout's top-level element is
   * another class, that cast throws ClassCastException, and it does so only after every child
   * lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as plain View, so any widget class declared under this ID passes the assignment in bind.
   */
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
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not turned into params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentFinishedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. The attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_appointment_finished_actions, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentFinishedActionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the ID that was not found.
      id = R.id.appointment_actions_title;
      // The result is cast to the declared type on assignment, so a view of an unrelated class
      // under this ID throws ClassCastException instead of breaking out.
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

      return new FragmentAppointmentFinishedActionsBinding((ConstraintLayout) rootView,
          appointmentActionsTitle, chatButton, chatIcon, closeButton, detailButton, detailIcon,
          finishButton, finishIcon, modifyButton, modifyIcon, shadow);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, for
    // example one ending in id/chat_icon when the chat icon is missing. Lookups run in the order
    // above, so when several views are absent only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
