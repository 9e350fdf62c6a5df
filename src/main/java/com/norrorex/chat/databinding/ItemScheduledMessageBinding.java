/*
 * Holds typed references to the item_scheduled_message layout: an image view named basket and
 * three text views for the scheduled date, hour and message, under a ConstraintLayout root. Both
 * inflate methods inflate the layout and pass the root to bind. bind looks up the four views in
 * that order. It returns the holder when all are found and otherwise throws a NullPointerException
 * with the first missing id's resource name.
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

public final class ItemScheduledMessageBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView basket;

  @NonNull
  public final AppCompatTextView scheduleDateLabel;

  @NonNull
  public final AppCompatTextView scheduleHourLabel;

  @NonNull
  public final AppCompatTextView scheduledMessageLabel;

  /**
   * Private; bind supplies each argument after a null check, so the fields can be used without
   * checks.
   */
  private ItemScheduledMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView basket, @NonNull AppCompatTextView scheduleDateLabel,
      @NonNull AppCompatTextView scheduleHourLabel,
      @NonNull AppCompatTextView scheduledMessageLabel) {
    this.rootView = rootView;
    this.basket = basket;
    this.scheduleDateLabel = scheduleDateLabel;
    this.scheduleHourLabel = scheduleHourLabel;
    this.scheduledMessageLabel = scheduledMessageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but the root is attached only through
    // addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scheduled_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // basket is checked first, so a layout lacking both basket and the date label reports basket.
    missingId: {
      id = R.id.basket;
      AppCompatImageView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.schedule_date_label;
      AppCompatTextView scheduleDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateLabel == null) {
        break missingId;
      }

      id = R.id.schedule_hour_label;
      AppCompatTextView scheduleHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHourLabel == null) {
        break missingId;
      }

      // The message label is checked last, so its absence is reported only when the other three
      // views exist.
      id = R.id.scheduled_message_label;
      AppCompatTextView scheduledMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all four lookups succeed.
      return new ItemScheduledMessageBinding((ConstraintLayout) rootView, basket,
          scheduleDateLabel, scheduleHourLabel, scheduledMessageLabel);
    }
    // id names the failing lookup; with only schedule_hour_label missing, the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
