/*
 * Gives typed access to the ten required children of the schedule message dialog layout, either by
 * inflating that layout or by wrapping an existing root. Every path ends in bind. bind fetches the
 * children by ID in a fixed order and stops at the first one that is missing. It throws with that
 * ID's resource name, and otherwise hands all of them to the private constructor. Afterwards
 * callers read the four ConstraintLayout children, their images, the title and dateView straight
 * from public final fields, and the root through getRoot.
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
 * Instances hold only references found once in bind; they keep no other state and never look views
 * up again.
 */
public final class DialogScheduleMessageBinding implements ViewBinding {
  /**
   * The same View given to bind, cast to ConstraintLayout, and available only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView afterTomorrowIcon;

  /**
   * Nested below the root, and it must itself be a ConstraintLayout, since bind casts the lookup
   * result to that class.
   */
  @NonNull
  public final ConstraintLayout afterTomorrowLayout;

  @NonNull
  public final AppCompatImageView chooseIcon;

  @NonNull
  public final ConstraintLayout chooseLayout;

  /**
   * Typed as plain View, so any view class under date_view is accepted; only its absence makes
   * bind throw.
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
   * Private, so the only way in is bind, which guarantees each argument is non-null.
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
    // Passes a null parent, so the root's layout_* attributes from the layout file are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens on the next lines.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_schedule_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.after_tomorrow_icon;
      // The generic result is cast to AppCompatImageView on assignment. A view of another class
      // under this ID throws ClassCastException; only a missing ID takes the break.
      AppCompatImageView afterTomorrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (afterTomorrowIcon == null) {
        break missingId;
      }

      id = R.id.after_tomorrow_layout;
      // A nested ConstraintLayout is found like any other descendant. findChildViewById does not
      // match rootView itself, so the root cannot satisfy this lookup.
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
      // No class-specific cast applies to a plain View, so this step can only fail by returning
      // null.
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

      // All ten lookups have succeeded by this point. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogScheduleMessageBinding((ConstraintLayout) rootView, afterTomorrowIcon,
          afterTomorrowLayout, chooseIcon, chooseLayout, dateView, nextWeekIcon, nextWeekLayout,
          scheduleMessageTitle, tomorrowIcon, tomorrowLayout);
    }
    // id is whatever the failed step set. For example, if after_tomorrow_icon and
    // after_tomorrow_layout are present but choose_icon is not, the message names choose_icon, and
    // the six later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
