/*
 * Binds the item_message_deleted_mine layout: a TextView message, an ImageView message_status and
 * a TextView message_time under a LinearLayout root. The inflate overloads inflate the layout
 * resource without attaching it, optionally attach it themselves, and then call bind. bind checks
 * the three ids in field order and builds the binding only when all are found; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemMessageDeletedMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView messageTime;

  private ItemMessageDeletedMineBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ImageView messageStatus, @NonNull TextView messageTime) {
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
  public static ItemMessageDeletedMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDeletedMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attaching is a separate step so bind always gets the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_message_deleted_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeletedMineBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Order matters for the error: with message_status and message_time both absent, the
      // exception names message_status, since the search stops there.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_status;
      ImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type throws
      // ClassCastException.
      return new ItemMessageDeletedMineBinding((LinearLayout) rootView, message, messageStatus,
          messageTime);
    }
    // Runs only after a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
