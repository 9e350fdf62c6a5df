/*
 * Gives typed access to the message and time text views of the item_message_deleted_their layout.
 * inflate builds the layout and routes its root through bind, which resolves both views or throws.
 * The binding therefore never holds a null field, and getRoot returns the LinearLayout they were
 * found under.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemMessageDeletedTheirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTime;

  private ItemMessageDeletedTheirBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.message = message;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDeletedTheirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters for the root and no attach; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDeletedTheirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the attach, when requested, is done by
    // addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_deleted_their, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeletedTheirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the id of the first missing view. If message
    // resolves but message_time does not, the thrown message names message_time.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new ItemMessageDeletedTheirBinding((LinearLayout) rootView, message, messageTime);
    }
    // Resolves the failing id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
