/*
 * Binds the activity_message_scheduler layout. It holds a toolbar with a close button and a title,
 * date and hour inputs, a message area, a scroll view, two shadow views and a bottom bar with a
 * done button. bind looks up fifteen children by ID in field order, uses the root itself as
 * container, and passes all sixteen views plus the root to the private constructor. Any missing
 * child stops bind with a NullPointerException naming that ID, so a returned binding has every
 * field set.
 */
package com.norrorex.kit.databinding;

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
   * bottomShadow and shadow are typed as plain View, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * container is the same object as rootView and getRoot(). It has no lookup of its own because
   * findChildViewById does not match the root view.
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
   * Called only from bind, which passes the same root view as both rootView and container.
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
    return inflate(inflater, null, false);
  }

  /**
   * The root is created with attachToRoot false, and parent only supplies layout parameters.
   * addView runs only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMessageSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSchedulerBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast partway through the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before the remaining twelve IDs are checked.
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

      // If the tree holds two views with this ID, the search returns whichever one it reaches
      // first.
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

      // The second cast of rootView cannot fail, because the same cast already passed at the
      // container step.
      return new ActivityMessageSchedulerBinding((ConstraintLayout) rootView, bottomShadow,
          bottomView, closeButton, container, createContactToolbarTitle, dateInput, doneButton,
          hourInput, icon, message, messageInput, messageLabel, messageLayout, scroll, shadow,
          toolbar);
    }
    // For example, if message_input is missing, the first nine lookups pass and id is
    // R.id.message_input when the tenth breaks. The thrown message names that resource, not any
    // later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
