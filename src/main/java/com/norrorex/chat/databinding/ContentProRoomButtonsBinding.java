/*
 * Holds typed references to the views of the content_pro_room_buttons layout, so callers reach
 * each one without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves the eighteen child views and gives them, with the root, to the
 * private constructor. bind also accepts a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout holding every required id. An instance keeps no state besides these final view
 * references.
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

import com.norrorex.chat.R;

/**
 * Instances come only from bind, through the private constructor, so every field below is set and
 * non-null once an instance exists.
 */
public final class ContentProRoomButtonsBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object passed to bind; it stays private and is exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The attachment row has an arrow, a container, an icon and a label, found by ids
   * attachment_arrow, attachment_button, attachment_icon and attachments_label; only the label id
   * uses the plural prefix.
   */
  @NonNull
  public final AppCompatImageView attachmentArrow;

  @NonNull
  public final ConstraintLayout attachmentButton;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final AppCompatTextView attachmentsLabel;

  /**
   * The block row has only a container and a label, with no arrow, icon or counter.
   */
  @NonNull
  public final ConstraintLayout blockButton;

  @NonNull
  public final AppCompatTextView blockLabel;

  /**
   * The groups row has five views, adding a counter text to the arrow, container, icon and label
   * pattern.
   */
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

  /**
   * imageCounter's id, image_counter, shares no prefix with any of the rows.
   */
  @NonNull
  public final AppCompatTextView imageCounter;

  /**
   * Typed as a plain View, so any widget carrying id separator_buttons_view satisfies bind.
   */
  @NonNull
  public final View separatorButtonsView;

  /**
   * The tracking messages row repeats the groups row's five views under the tracking_messages_
   * prefix.
   */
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
   * Called only from bind after each argument has passed its null check; parameters follow the
   * same order as the fields.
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

  /**
   * Returns the ConstraintLayout given to bind; when inflated without attaching, the caller must
   * add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static ContentProRoomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ContentProRoomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent, while
    // the attach step is left to the check below.
    View root = inflater.inflate(R.layout.content_pro_room_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * A view of the wrong type makes the typed assignment throw ClassCastException. Casting a root
   * that is not a ConstraintLayout does the same.
   */
  @NonNull
  public static ContentProRoomButtonsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with the id of the view that wasn't found.
    int id;
    // Ids are checked in alphabetical order of name, and lookups stop at the first gap. If
    // block_label and groups_icon are both absent, the message names block_label and groups_icon
    // is never searched.
    missingId: {
      id = R.id.attachment_arrow;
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

      // The root is cast only here, after all eighteen children have been found.
      return new ContentProRoomButtonsBinding((ConstraintLayout) rootView, attachmentArrow,
          attachmentButton, attachmentIcon, attachmentsLabel, blockButton, blockLabel, groupsArrow,
          groupsButton, groupsCounter, groupsIcon, groupsLabel, imageCounter, separatorButtonsView,
          trackingMessagesArrow, trackingMessagesButton, trackingMessagesCounter,
          trackingMessagesIcon, trackingMessagesLabel);
    }
    // Reached only through a break; id then holds the failed lookup's id, and getResourceName
    // turns it into the full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
