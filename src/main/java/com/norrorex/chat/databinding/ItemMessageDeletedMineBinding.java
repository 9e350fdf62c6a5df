/*
 * Exposes the message text, status image and time text of the item_message_deleted_mine layout as
 * final fields. inflate creates the layout and feeds its root to bind. bind resolves the three
 * views in order and throws on the first one missing, so a returned binding holds all three. The
 * root is a LinearLayout, reached through getRoot.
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
    // Inflates with no parent, so the root gets no layout parameters from one and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDeletedMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_message_deleted_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeletedMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Steps run message, message_status, message_time; each sets id first, so a break leaves the
    // failing one. For example, if message is found but message_status is not, the exception names
    // message_status and message_time is not looked up.
    missingId: {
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

      // All three lookups succeeded by this point; the cast expects a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ItemMessageDeletedMineBinding((LinearLayout) rootView, message, messageStatus,
          messageTime);
    }
    // Maps the stored id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
