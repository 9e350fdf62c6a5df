/*
 * Holds typed references into the dialog_confirm_remove_scheduled_message layout: inflate creates
 * the view tree, and bind resolves five children by id and wraps them with the ConstraintLayout
 * root. An object is built only inside bind, after every lookup returns a view, so callers can use
 * each public field without null checks.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogConfirmRemoveScheduledMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final AppCompatTextView removeMessageActionSubtitle;

  @NonNull
  public final AppCompatTextView removeMessageActionTitle;

  private DialogConfirmRemoveScheduledMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull MaterialButton confirmButton,
      @NonNull AppCompatImageView removeIcon, @NonNull AppCompatTextView removeMessageActionSubtitle,
      @NonNull AppCompatTextView removeMessageActionTitle) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.confirmButton = confirmButton;
    this.removeIcon = removeIcon;
    this.removeMessageActionSubtitle = removeMessageActionSubtitle;
    this.removeMessageActionTitle = removeMessageActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRemoveScheduledMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRemoveScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root parent-derived layout params
    // while still returning that root rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.dialog_confirm_remove_scheduled_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRemoveScheduledMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      AppCompatImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.remove_message_action_subtitle;
      AppCompatTextView removeMessageActionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageActionSubtitle == null) {
        break missingId;
      }

      id = R.id.remove_message_action_title;
      AppCompatTextView removeMessageActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageActionTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new DialogConfirmRemoveScheduledMessageBinding((ConstraintLayout) rootView, closeDialog,
          confirmButton, removeIcon, removeMessageActionSubtitle, removeMessageActionTitle);
    }
    // Only the first absent view is reported: with close_dialog present and confirm_button
    // missing, the message ends in the full resource name of confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
