/*
 * Binds the row for a message sent by the current user: a LinearLayout root with a message label,
 * a status icon and a time label. The inflate methods inflate the row and delegate to bind. bind
 * finds message, message_status and message_time in that order and returns a binding holding them,
 * or throws with the first missing ID's resource name. The binding has no state beyond these
 * references.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexItemMessageMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final TextView messageTime;

  private NorrorexItemMessageMineBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull AppCompatImageView messageStatus, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.message = message;
    this.messageStatus = messageStatus;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemMessageMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's XML layout attributes are not applied at inflation and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMessageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root, which bind casts;
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.norrorex_item_message_mine, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMessageMineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_status;
      // The status view is typed AppCompatImageView, so the layout's view under message_status
      // must be that class or a subclass, or assignment throws ClassCastException.
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new NorrorexItemMessageMineBinding((LinearLayout) rootView, message, messageStatus,
          messageTime);
    }
    // For example, if message_status is absent, message was already found, and the exception names
    // message_status rather than message_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
