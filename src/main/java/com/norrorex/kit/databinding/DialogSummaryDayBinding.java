/*
 * Gives typed access to the nineteen required children of the day summary dialog layout: images,
 * five guidelines, three separators, a Space, two buttons and five text views. Both inflate
 * overloads inflate the layout and pass the root to bind; bind can also be called directly on an
 * existing root. bind looks up every child by ID in one fixed order. It throws naming the first ID
 * that is absent, or otherwise builds the instance through the private constructor. All children
 * are then read from public final fields and the root from getRoot, with no further lookups.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Nineteen children are required; bind rejects the layout if any one of them is absent or of an
 * incompatible class.
 */
public final class DialogSummaryDayBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework ImageView, so the cast in bind accepts an ImageView or any subclass,
   * such as AppCompatImageView.
   */
  @NonNull
  public final ImageView backgroundMessage;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftInside;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRightInside;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView messageIcon;

  /**
   * The three separators are typed as plain View, so any view class under their IDs passes; only a
   * missing ID makes bind throw.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorFirstMessage;

  @NonNull
  public final View separatorSecondMessage;

  /**
   * Must be an android.widget.Space or a subclass, because bind casts the lookup result to Space.
   */
  @NonNull
  public final Space space;

  /**
   * Typed as AppCompatButton. Since MaterialButton extends AppCompatButton, either class under
   * this ID passes the cast in bind.
   */
  @NonNull
  public final AppCompatButton summaryRoomsCloseButton;

  @NonNull
  public final AppCompatTextView summaryRoomsDialogTitle;

  @NonNull
  public final AppCompatTextView summaryRoomsPendingLabel;

  @NonNull
  public final AppCompatTextView summaryRoomsReadedLabel;

  @NonNull
  public final AppCompatButton summaryRoomsReviewButton;

  @NonNull
  public final AppCompatTextView summaryRoomsServedPacientsLabel;

  @NonNull
  public final AppCompatTextView summaryRoomsTrackingPatientsLabel;

  /**
   * Private, so instances come only from bind, after each of the nineteen arguments has been
   * checked for null.
   */
  private DialogSummaryDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundMessage, @NonNull AppCompatImageView closeDialog,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeftInside,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRightInside,
      @NonNull Guideline guidelineTop, @NonNull ImageView messageIcon, @NonNull View separator,
      @NonNull View separatorFirstMessage, @NonNull View separatorSecondMessage,
      @NonNull Space space, @NonNull AppCompatButton summaryRoomsCloseButton,
      @NonNull AppCompatTextView summaryRoomsDialogTitle,
      @NonNull AppCompatTextView summaryRoomsPendingLabel,
      @NonNull AppCompatTextView summaryRoomsReadedLabel,
      @NonNull AppCompatButton summaryRoomsReviewButton,
      @NonNull AppCompatTextView summaryRoomsServedPacientsLabel,
      @NonNull AppCompatTextView summaryRoomsTrackingPatientsLabel) {
    this.rootView = rootView;
    this.backgroundMessage = backgroundMessage;
    this.closeDialog = closeDialog;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftInside = guidelineLeftInside;
    this.guidelineRight = guidelineRight;
    this.guidelineRightInside = guidelineRightInside;
    this.guidelineTop = guidelineTop;
    this.messageIcon = messageIcon;
    this.separator = separator;
    this.separatorFirstMessage = separatorFirstMessage;
    this.separatorSecondMessage = separatorSecondMessage;
    this.space = space;
    this.summaryRoomsCloseButton = summaryRoomsCloseButton;
    this.summaryRoomsDialogTitle = summaryRoomsDialogTitle;
    this.summaryRoomsPendingLabel = summaryRoomsPendingLabel;
    this.summaryRoomsReadedLabel = summaryRoomsReadedLabel;
    this.summaryRoomsReviewButton = summaryRoomsReviewButton;
    this.summaryRoomsServedPacientsLabel = summaryRoomsServedPacientsLabel;
    this.summaryRoomsTrackingPatientsLabel = summaryRoomsTrackingPatientsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSummaryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_* attributes on the layout's root element are ignored and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSummaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, with attachment done below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_summary_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSummaryDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.background_message;
      // findChildViewById looks below rootView, not at rootView itself. Its result is cast to the
      // declared type, so a wrong class throws ClassCastException while a missing view yields
      // null.
      ImageView backgroundMessage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMessage == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // R.id constants are shared by every layout that uses the same ID name. The search is
      // confined to this rootView, so guideline_left here never picks up a view from another
      // inflated layout.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_left_inside;
      Guideline guidelineLeftInside = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftInside == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_right_inside;
      Guideline guidelineRightInside = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightInside == null) {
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

      // Typed as plain View, so this step cannot throw ClassCastException; null is its only
      // failure.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_first_message;
      View separatorFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (separatorFirstMessage == null) {
        break missingId;
      }

      id = R.id.separator_second_message;
      View separatorSecondMessage = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecondMessage == null) {
        break missingId;
      }

      id = R.id.space;
      // The result is cast to Space, so a view of a different class under this ID throws
      // ClassCastException instead of breaking out.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.summary_rooms_close_button;
      // Both buttons go through the same cast to AppCompatButton, so any subclass of it under
      // these IDs is accepted.
      AppCompatButton summaryRoomsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoomsCloseButton == null) {
        break missingId;
      }

      id = R.id.summary_rooms_dialog_title;
      AppCompatTextView summaryRoomsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoomsDialogTitle == null) {
        break missingId;
      }

      id = R.id.summary_rooms_pending_label;
      AppCompatTextView summaryRoomsPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoomsPendingLabel == null) {
        break missingId;
      }

      id = R.id.summary_rooms_readed_label;
      AppCompatTextView summaryRoomsReadedLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoomsReadedLabel == null) {
        break missingId;
      }

      id = R.id.summary_rooms_review_button;
      AppCompatButton summaryRoomsReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoomsReviewButton == null) {
        break missingId;
      }

      id = R.id.summary_rooms_served_pacients_label;
      AppCompatTextView summaryRoomsServedPacientsLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoomsServedPacientsLabel == null) {
        break missingId;
      }

      id = R.id.summary_rooms_tracking_patients_label;
      AppCompatTextView summaryRoomsTrackingPatientsLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryRoomsTrackingPatientsLabel == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups are non-null. The cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new DialogSummaryDayBinding((ConstraintLayout) rootView, backgroundMessage,
          closeDialog, guidelineLeft, guidelineLeftInside, guidelineRight, guidelineRightInside,
          guidelineTop, messageIcon, separator, separatorFirstMessage, separatorSecondMessage, space,
          summaryRoomsCloseButton, summaryRoomsDialogTitle, summaryRoomsPendingLabel,
          summaryRoomsReadedLabel, summaryRoomsReviewButton, summaryRoomsServedPacientsLabel,
          summaryRoomsTrackingPatientsLabel);
    }
    // id keeps the value of the step that failed. For example, if only summary_rooms_review_button
    // is missing, sixteen lookups succeed, the seventeenth breaks, the message names that ID, and
    // the last two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
