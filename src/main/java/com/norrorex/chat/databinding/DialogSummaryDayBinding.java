/*
 * Binds the dialog_summary_day layout to typed fields for nineteen required views: five
 * Guidelines, three separator Views, a Space, two buttons, five text views and three images.
 * inflate builds the tree and always returns through bind. bind checks the ids one after another
 * and stops at the first missing view with a NullPointerException naming it. Otherwise it passes
 * all nineteen, with the root cast to ConstraintLayout, to the private constructor. Nothing in an
 * instance changes after construction.
 */
package com.norrorex.chat.databinding;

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

public final class DialogSummaryDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the framework ImageView, so any ImageView subclass under background_message
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView backgroundMessage;

  @NonNull
  public final AppCompatImageView closeDialog;

  /**
   * Guidelines are positioning helpers of ConstraintLayout; they are bound like any other view and
   * are just as required.
   */
  @NonNull
  public final Guideline guidelineLeft;

  /**
   * The inside guidelines have ids separate from guideline_left and guideline_right; each is
   * looked up and checked on its own.
   */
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
   * Separators are typed as plain View, so the lookup accepts any widget under their ids.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorFirstMessage;

  @NonNull
  public final View separatorSecondMessage;

  /**
   * A missing Space fails bind just as a missing button would; no view here is optional.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatButton summaryRoomsCloseButton;

  @NonNull
  public final AppCompatTextView summaryRoomsDialogTitle;

  /**
   * Each label and button field mirrors its snake_case id from bind, for example
   * summary_rooms_pending_label becomes summaryRoomsPendingLabel.
   */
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
   * Reached only from bind after all nineteen lookups succeeded, so none of these arguments is
   * null.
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
    // Passes no parent, so the root is built without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSummaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false even when attachToParent is true; the parent, if any, only
    // sets up the root's layout params here.
    View root = inflater.inflate(R.layout.dialog_summary_day, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSummaryDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, so a break leaves id on the first view not found and skips
    // every later check. With separator missing, the eight ids before it pass, id becomes
    // R.id.separator, and the ten after it are never looked up.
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

      // R.id constants are app-wide, so the guideline_left id also used by the other dialog
      // bindings resolves to the same int here.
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
      // messageIcon is also declared as ImageView; a view under message_icon that is not an
      // ImageView makes this assignment throw ClassCastException.
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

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
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.summary_rooms_close_button;
      // Both buttons are AppCompatButton here, unlike the MaterialButton fields of the other
      // dialogs, so the id must hold an AppCompatButton or a subclass.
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

      // Throws ClassCastException when bind receives a root that is not a ConstraintLayout.
      return new DialogSummaryDayBinding((ConstraintLayout) rootView, backgroundMessage,
          closeDialog, guidelineLeft, guidelineLeftInside, guidelineRight, guidelineRightInside,
          guidelineTop, messageIcon, separator, separatorFirstMessage, separatorSecondMessage,
          space, summaryRoomsCloseButton, summaryRoomsDialogTitle, summaryRoomsPendingLabel,
          summaryRoomsReadedLabel, summaryRoomsReviewButton, summaryRoomsServedPacientsLabel,
          summaryRoomsTrackingPatientsLabel);
    }
    // getResourceName yields the package:type/entry form, for example "com.norrorex.chat:id/space".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as NullPointerException from both inflate and bind, carrying the
    // resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
