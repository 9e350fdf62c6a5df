/*
 * Binds the dialog_schedule_message layout to typed fields for ten required views: four image
 * icons, four nested ConstraintLayouts, a plain View and a title text. inflate creates the tree
 * from the layout and always ends in bind. bind looks each view up by id in a fixed order and
 * throws on the first one missing. Otherwise it builds the binding through the private
 * constructor, with the root cast to ConstraintLayout. The binding keeps no other state.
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

public final class DialogScheduleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView afterTomorrowIcon;

  /**
   * Nested ConstraintLayouts share the root's type, but only rootView is the layout's root; these
   * are found by id beneath it.
   */
  @NonNull
  public final ConstraintLayout afterTomorrowLayout;

  @NonNull
  public final AppCompatImageView chooseIcon;

  @NonNull
  public final ConstraintLayout chooseLayout;

  /**
   * Typed as plain View, so whatever widget carries date_view in the layout is accepted by the
   * lookup.
   */
  @NonNull
  public final View dateView;

  @NonNull
  public final AppCompatImageView nextWeekIcon;

  @NonNull
  public final ConstraintLayout nextWeekLayout;

  @NonNull
  public final AppCompatTextView scheduleMessageTitle;

  @NonNull
  public final AppCompatImageView tomorrowIcon;

  @NonNull
  public final ConstraintLayout tomorrowLayout;

  /**
   * Private, so bind is the only path in, and it passes only non-null views.
   */
  private DialogScheduleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView afterTomorrowIcon,
      @NonNull ConstraintLayout afterTomorrowLayout, @NonNull AppCompatImageView chooseIcon,
      @NonNull ConstraintLayout chooseLayout, @NonNull View dateView,
      @NonNull AppCompatImageView nextWeekIcon, @NonNull ConstraintLayout nextWeekLayout,
      @NonNull AppCompatTextView scheduleMessageTitle, @NonNull AppCompatImageView tomorrowIcon,
      @NonNull ConstraintLayout tomorrowLayout) {
    this.rootView = rootView;
    this.afterTomorrowIcon = afterTomorrowIcon;
    this.afterTomorrowLayout = afterTomorrowLayout;
    this.chooseIcon = chooseIcon;
    this.chooseLayout = chooseLayout;
    this.dateView = dateView;
    this.nextWeekIcon = nextWeekIcon;
    this.nextWeekLayout = nextWeekLayout;
    this.scheduleMessageTitle = scheduleMessageTitle;
    this.tomorrowIcon = tomorrowIcon;
    this.tomorrowLayout = tomorrowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing a parent here only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_schedule_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it still holds the first id whose view
    // was not found. For instance, a missing choose_layout leaves id equal to R.id.choose_layout
    // and skips the six checks after it.
    missingId: {
      id = R.id.after_tomorrow_icon;
      AppCompatImageView afterTomorrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowIcon == null) {
        break missingId;
      }

      id = R.id.after_tomorrow_layout;
      // The lookup's type comes from the variable; a view of another type under this id fails with
      // ClassCastException here instead of returning null.
      ConstraintLayout afterTomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.choose_icon;
      AppCompatImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.choose_layout;
      ConstraintLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.date_view;
      View dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.next_week_icon;
      AppCompatImageView nextWeekIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekIcon == null) {
        break missingId;
      }

      id = R.id.next_week_layout;
      ConstraintLayout nextWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekLayout == null) {
        break missingId;
      }

      id = R.id.schedule_message_title;
      AppCompatTextView scheduleMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMessageTitle == null) {
        break missingId;
      }

      id = R.id.tomorrow_icon;
      AppCompatImageView tomorrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowIcon == null) {
        break missingId;
      }

      id = R.id.tomorrow_layout;
      ConstraintLayout tomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogScheduleMessageBinding((ConstraintLayout) rootView, afterTomorrowIcon,
          afterTomorrowLayout, chooseIcon, chooseLayout, dateView, nextWeekIcon, nextWeekLayout,
          scheduleMessageTitle, tomorrowIcon, tomorrowLayout);
    }
    // Turns the int id into its full resource name, for example
    // "com.norrorex.chat:id/tomorrow_layout", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
