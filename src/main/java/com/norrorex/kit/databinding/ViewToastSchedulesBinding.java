/*
 * Binds the schedule-count toast layout, which has a count message and a status icon. inflate
 * builds R.layout.view_toast_schedules and passes the root to bind, which looks up both children
 * by ID and returns the binding with the root. bind throws rather than returning a binding with
 * null fields.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ViewToastSchedulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scheduleCountMessage;

  @NonNull
  public final AppCompatImageView statusIcon;

  private ViewToastSchedulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scheduleCountMessage, @NonNull AppCompatImageView statusIcon) {
    this.rootView = rootView;
    this.scheduleCountMessage = scheduleCountMessage;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params without attaching; the manual addView happens only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toast_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastSchedulesBinding bind(@NonNull View rootView) {
    int id;
    // The message is looked up before the icon, and id keeps whichever ID failed first, so the
    // exception message names exactly one missing view.
    missingId: {
      id = R.id.schedule_count_message;
      TextView scheduleCountMessage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCountMessage == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewToastSchedulesBinding((ConstraintLayout) rootView, scheduleCountMessage,
          statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
