/*
 * Binds the row for a deleted message sent by the current user: a LinearLayout root with a message
 * label, a status icon and a time label. The inflate methods inflate the row and pass it to bind.
 * bind resolves message, message_status and message_time in order, then returns a binding with all
 * three or throws naming the first missing one. The binding keeps no state besides these
 * references.
 */
package com.norrorex.chat.databinding;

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

public final class NorrorexItemMessageDeletedMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView messageTime;

  private NorrorexItemMessageDeletedMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull ImageView messageStatus, @NonNull TextView messageTime) {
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
  public static NorrorexItemMessageDeletedMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, so the root's layout attributes
    // from XML go unused at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMessageDeletedMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the row root so bind can cast it,
    // while parent still yields layout params.
    View root = inflater.inflate(R.layout.norrorex_item_message_deleted_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMessageDeletedMineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_status;
      // Held as a plain ImageView; the lookup's result type follows the variable, so a view of an
      // incompatible class under this ID throws ClassCastException on assignment.
      ImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new NorrorexItemMessageDeletedMineBinding((LinearLayout) rootView, message,
          messageStatus, messageTime);
    }
    // For example, if message_time is missing, message and message_status were found first, and
    // the exception reports message_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
