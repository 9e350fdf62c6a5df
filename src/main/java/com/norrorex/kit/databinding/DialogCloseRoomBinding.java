/*
 * Binds an inflated dialog_close_room layout to thirteen typed public fields: image views, two
 * buttons, three text views, three guidelines, a separator and a Space. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each child by id in alphabetical field
 * order and throws a NullPointerException naming the first id that is missing. Construction
 * happens only after every lookup succeeds, so all fields are non-null and fixed for the binding's
 * lifetime.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class DialogCloseRoomBinding implements ViewBinding {
  /**
   * Returned from getRoot. bind casts the incoming root to ConstraintLayout, so a layout whose
   * root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backgroundMessage and messageIcon are plain ImageViews, while closeDialog is an
   * AppCompatImageView. A layout view of the wrong type fails at the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView backgroundMessage;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialButton closeRoomButton;

  @NonNull
  public final AppCompatTextView closeRoomDialogMessage;

  @NonNull
  public final AppCompatTextView closeRoomDialogSubtitle;

  @NonNull
  public final AppCompatTextView closeRoomDialogTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final MaterialButton scheduleTrackingButton;

  /**
   * Typed as plain View, so any view with the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * A Space is bound and required like the other views, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space;

  /**
   * No validation here, because bind only calls this once all thirteen children have been found.
   */
  private DialogCloseRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundMessage, @NonNull AppCompatImageView closeDialog,
      @NonNull MaterialButton closeRoomButton, @NonNull AppCompatTextView closeRoomDialogMessage,
      @NonNull AppCompatTextView closeRoomDialogSubtitle,
      @NonNull AppCompatTextView closeRoomDialogTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView messageIcon, @NonNull MaterialButton scheduleTrackingButton,
      @NonNull View separator, @NonNull Space space) {
    this.rootView = rootView;
    this.backgroundMessage = backgroundMessage;
    this.closeDialog = closeDialog;
    this.closeRoomButton = closeRoomButton;
    this.closeRoomDialogMessage = closeRoomDialogMessage;
    this.closeRoomDialogSubtitle = closeRoomDialogSubtitle;
    this.closeRoomDialogTitle = closeRoomDialogTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.messageIcon = messageIcon;
    this.scheduleTrackingButton = scheduleTrackingButton;
    this.separator = separator;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root. A non-null parent still provides
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_close_room, parent, false);
    // attachToParent set to true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseRoomBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id is reassigned right before each lookup, so a break leaves it pointing at the first absent
    // view. If close_dialog and space are both missing, close_dialog is reported.
    missingId: {
      id = R.id.background_message;
      ImageView backgroundMessage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMessage == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.close_room_button;
      MaterialButton closeRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRoomButton == null) {
        break missingId;
      }

      id = R.id.close_room_dialog_message;
      AppCompatTextView closeRoomDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeRoomDialogMessage == null) {
        break missingId;
      }

      id = R.id.close_room_dialog_subtitle;
      AppCompatTextView closeRoomDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (closeRoomDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.close_room_dialog_title;
      AppCompatTextView closeRoomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeRoomDialogTitle == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.schedule_tracking_button;
      MaterialButton scheduleTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTrackingButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters and the lookup sequence above.
      return new DialogCloseRoomBinding((ConstraintLayout) rootView, backgroundMessage, closeDialog,
          closeRoomButton, closeRoomDialogMessage, closeRoomDialogSubtitle, closeRoomDialogTitle,
          guidelineLeft, guidelineRight, guidelineTop, messageIcon, scheduleTrackingButton,
          separator, space);
    }
    // Resolves the id to a package-qualified name, such as package:id/separator, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
