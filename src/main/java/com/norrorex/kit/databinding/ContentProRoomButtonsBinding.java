/*
 * Holds typed references to the views of the content_pro_room_buttons layout: a root
 * ConstraintLayout with attachment, groups, tracking-messages and block rows, their icons, labels,
 * arrows and counters, and a separator view. Both inflate overloads build the view tree and pass
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up every child by id
 * and only then calls the private constructor, so an instance never exists with a missing view.
 * The public fields are final and set once.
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

import com.norrorex.chat.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot.
 */
public final class ContentProRoomButtonsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachmentArrow;

  @NonNull
  public final ConstraintLayout attachmentButton;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AppCompatTextView attachmentsLabel;

  @NonNull
  public final ConstraintLayout blockButton;

  @NonNull
  public final AppCompatTextView blockLabel;

  @NonNull
  public final AppCompatImageView groupsArrow;

  @NonNull
  public final ConstraintLayout groupsButton;

  @NonNull
  public final AppCompatTextView groupsCounter;

  @NonNull
  public final AppCompatImageView groupsIcon;

  @NonNull
  public final AppCompatTextView groupsLabel;

  @NonNull
  public final AppCompatTextView imageCounter;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View separatorButtonsView;

  @NonNull
  public final AppCompatImageView trackingMessagesArrow;

  @NonNull
  public final ConstraintLayout trackingMessagesButton;

  @NonNull
  public final AppCompatTextView trackingMessagesCounter;

  @NonNull
  public final AppCompatImageView trackingMessagesIcon;

  @NonNull
  public final AppCompatTextView trackingMessagesLabel;

  /**
   * Private: instances come only from bind, after each reference has been checked for null.
   */
  private ContentProRoomButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachmentArrow, @NonNull ConstraintLayout attachmentButton,
      @NonNull AppCompatImageView attachmentIcon, @NonNull AppCompatTextView attachmentsLabel,
      @NonNull ConstraintLayout blockButton, @NonNull AppCompatTextView blockLabel,
      @NonNull AppCompatImageView groupsArrow, @NonNull ConstraintLayout groupsButton,
      @NonNull AppCompatTextView groupsCounter, @NonNull AppCompatImageView groupsIcon,
      @NonNull AppCompatTextView groupsLabel, @NonNull AppCompatTextView imageCounter,
      @NonNull View separatorButtonsView, @NonNull AppCompatImageView trackingMessagesArrow,
      @NonNull ConstraintLayout trackingMessagesButton,
      @NonNull AppCompatTextView trackingMessagesCounter,
      @NonNull AppCompatImageView trackingMessagesIcon,
      @NonNull AppCompatTextView trackingMessagesLabel) {
    this.rootView = rootView;
    this.attachmentArrow = attachmentArrow;
    this.attachmentButton = attachmentButton;
    this.attachmentIcon = attachmentIcon;
    this.attachmentsLabel = attachmentsLabel;
    this.blockButton = blockButton;
    this.blockLabel = blockLabel;
    this.groupsArrow = groupsArrow;
    this.groupsButton = groupsButton;
    this.groupsCounter = groupsCounter;
    this.groupsIcon = groupsIcon;
    this.groupsLabel = groupsLabel;
    this.imageCounter = imageCounter;
    this.separatorButtonsView = separatorButtonsView;
    this.trackingMessagesArrow = trackingMessagesArrow;
    this.trackingMessagesButton = trackingMessagesButton;
    this.trackingMessagesCounter = trackingMessagesCounter;
    this.trackingMessagesIcon = trackingMessagesIcon;
    this.trackingMessagesLabel = trackingMessagesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProRoomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so that parent supplies layout params without the root
    // being added. inflate then returns the layout root and not the parent, which bind needs;
    // adding happens as a separate step below.
    View root = inflater.inflate(R.layout.content_pro_room_buttons, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomButtonsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can report which lookup failed.
    int id;
    // Each step stores the id before its lookup and breaks out of missingId on the first null.
    // Lookups therefore run in this fixed order and only the first missing view is reported. A
    // found view of the wrong class fails at the assignment with ClassCastException instead.
    missingId: {
      id = R.id.attachment_arrow;
      // findChildViewById returns null when no view with this id is found under rootView.
      AppCompatImageView attachmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentArrow == null) {
        break missingId;
      }

      id = R.id.attachment_button;
      ConstraintLayout attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      AppCompatImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachments_label;
      AppCompatTextView attachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLabel == null) {
        break missingId;
      }

      id = R.id.block_button;
      ConstraintLayout blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.block_label;
      AppCompatTextView blockLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.groups_arrow;
      AppCompatImageView groupsArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupsArrow == null) {
        break missingId;
      }

      id = R.id.groups_button;
      ConstraintLayout groupsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsButton == null) {
        break missingId;
      }

      id = R.id.groups_counter;
      AppCompatTextView groupsCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupsCounter == null) {
        break missingId;
      }

      id = R.id.groups_icon;
      AppCompatImageView groupsIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupsIcon == null) {
        break missingId;
      }

      id = R.id.groups_label;
      AppCompatTextView groupsLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupsLabel == null) {
        break missingId;
      }

      id = R.id.image_counter;
      AppCompatTextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.separator_buttons_view;
      View separatorButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (separatorButtonsView == null) {
        break missingId;
      }

      id = R.id.tracking_messages_arrow;
      AppCompatImageView trackingMessagesArrow = ViewBindings.findChildViewById(rootView, id);
      if (trackingMessagesArrow == null) {
        break missingId;
      }

      id = R.id.tracking_messages_button;
      ConstraintLayout trackingMessagesButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingMessagesButton == null) {
        break missingId;
      }

      id = R.id.tracking_messages_counter;
      AppCompatTextView trackingMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (trackingMessagesCounter == null) {
        break missingId;
      }

      id = R.id.tracking_messages_icon;
      AppCompatImageView trackingMessagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingMessagesIcon == null) {
        break missingId;
      }

      id = R.id.tracking_messages_label;
      AppCompatTextView trackingMessagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackingMessagesLabel == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed. A root of
      // another class therefore throws ClassCastException here rather than a missing-id error.
      return new ContentProRoomButtonsBinding((ConstraintLayout) rootView, attachmentArrow,
          attachmentButton, attachmentIcon, attachmentsLabel, blockButton, blockLabel, groupsArrow,
          groupsButton, groupsCounter, groupsIcon, groupsLabel, imageCounter, separatorButtonsView,
          trackingMessagesArrow, trackingMessagesButton, trackingMessagesCounter,
          trackingMessagesIcon, trackingMessagesLabel);
    }
    // Reached only through a break. getResourceName turns the last assigned id into a name of the
    // form package:id/entry. For example, a missing groups_counter gives "Missing required view
    // with ID:" followed by a name ending in id/groups_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
