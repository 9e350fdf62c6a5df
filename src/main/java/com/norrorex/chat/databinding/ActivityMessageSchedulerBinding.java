/*
 * Holds typed references to the activity_message_scheduler layout: fifteen views found by id
 * beneath the root, plus the root itself. The root is exposed both through getRoot and as the
 * public container field. inflate creates the view tree and passes its root to bind. bind performs
 * the fifteen lookups in a fixed order, stops at the first one that comes back null and reports
 * it, and otherwise passes everything to the private constructor. Since nothing else can construct
 * the class, every public field of a built object is non-null.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;
import com.norrorex.kit.ui.view.NorrorexInputText;

public final class ActivityMessageSchedulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomShadow and shadow are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Public alias of the root: bind sets it from rootView, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView createContactToolbarTitle;

  @NonNull
  public final NorrorexInputText dateInput;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final NorrorexInputText hourInput;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor takes the root twice, as rootView and as container, and bind passes the same
   * ConstraintLayout for both.
   */
  private ActivityMessageSchedulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull ConstraintLayout bottomView,
      @NonNull AppCompatImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView createContactToolbarTitle, @NonNull NorrorexInputText dateInput,
      @NonNull MaterialButton doneButton, @NonNull NorrorexInputText hourInput,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView message,
      @NonNull AppCompatEditText messageInput, @NonNull AppCompatTextView messageLabel,
      @NonNull ConstraintLayout messageLayout, @NonNull ScrollView scroll, @NonNull View shadow,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.bottomView = bottomView;
    this.closeButton = closeButton;
    this.container = container;
    this.createContactToolbarTitle = createContactToolbarTitle;
    this.dateInput = dateInput;
    this.doneButton = doneButton;
    this.hourInput = hourInput;
    this.icon = icon;
    this.message = message;
    this.messageInput = messageInput;
    this.messageLabel = messageLabel;
    this.messageLayout = messageLayout;
    this.scroll = scroll;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true, the view is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSchedulerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottom_shadow to toolbar, and id is set before each one. After a break, id
    // names the first missing view in that order, and later views are not searched.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken directly from rootView rather than looked up by id, so it needs no null check. The
      // cast throws ClassCastException here, before the remaining lookups run, if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.create_contact_toolbar_title;
      AppCompatTextView createContactToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (createContactToolbarTitle == null) {
        break missingId;
      }

      id = R.id.date_input;
      NorrorexInputText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.hour_input;
      NorrorexInputText hourInput = ViewBindings.findChildViewById(rootView, id);
      if (hourInput == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.message_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast of rootView matches the one stored in container, so both constructor arguments
      // refer to the same object.
      return new ActivityMessageSchedulerBinding((ConstraintLayout) rootView, bottomShadow,
          bottomView, closeButton, container, createContactToolbarTitle, dateInput, doneButton,
          hourInput, icon, message, messageInput, messageLabel, messageLayout, scroll, shadow,
          toolbar);
    }
    // The thrown message names the resource behind id, for example one ending in id/date_input
    // when the date field is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
