/*
 * Binds the item_scheduled_message layout to typed references for its ConstraintLayout root, the
 * basket image and three text labels for date, hour and message. The inflate overloads inflate the
 * layout and delegate to bind, which can also be used on a view inflated elsewhere. bind requires
 * all four children. It throws, naming the first missing one, instead of returning an incomplete
 * binding.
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

public final class ItemScheduledMessageBinding implements ViewBinding {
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
    // Same as passing a null parent and false, so the result is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so inflate returns this item's root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_scheduled_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Checks basket, then schedule_date_label, schedule_hour_label and scheduled_message_label. If
    // only schedule_hour_label is absent, the first two succeed, id ends at
    // R.id.schedule_hour_label and the message label is never looked up.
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

      id = R.id.scheduled_message_label;
      AppCompatTextView scheduledMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageLabel == null) {
        break missingId;
      }

      return new ItemScheduledMessageBinding((ConstraintLayout) rootView, basket, scheduleDateLabel,
          scheduleHourLabel, scheduledMessageLabel);
    }
    // Converting the id to its resource name makes the exception point at the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
