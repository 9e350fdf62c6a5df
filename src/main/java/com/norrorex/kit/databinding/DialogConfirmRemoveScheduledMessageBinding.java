/*
 * Inflates the dialog_confirm_remove_scheduled_message layout and holds its close icon, confirm
 * button, remove icon, title and subtitle as fields, saving callers repeated lookups. The two
 * inflate methods hand the new root to bind. bind resolves every child by id before calling the
 * private constructor, or throws naming the first id it could not resolve.
 */
package com.norrorex.kit.databinding;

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
      @NonNull AppCompatImageView removeIcon,
      @NonNull AppCompatTextView removeMessageActionSubtitle,
      @NonNull AppCompatTextView removeMessageActionTitle) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.confirmButton = confirmButton;
    this.removeIcon = removeIcon;
    this.removeMessageActionSubtitle = removeMessageActionSubtitle;
    this.removeMessageActionTitle = removeMessageActionTitle;
  }

  /**
   * Returns the root that bind received, the view to attach or show; the five public fields all
   * lie beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogConfirmRemoveScheduledMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRemoveScheduledMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, so bind gets
    // the view the layout describes.
    View root = inflater.inflate(R.layout.dialog_confirm_remove_scheduled_message, parent, false);
    // Adding the root by hand requires parent to be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRemoveScheduledMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only the first missing view is reported: once a check breaks, the remaining lookups are
    // skipped and id keeps the value set just before it.
    missingId: {
      id = R.id.close_dialog;
      // findChildViewById searches beneath rootView, so the root itself cannot satisfy any of
      // these ids.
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

      return new DialogConfirmRemoveScheduledMessageBinding((ConstraintLayout) rootView, closeDialog,
          confirmButton, removeIcon, removeMessageActionSubtitle, removeMessageActionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
