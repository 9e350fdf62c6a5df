/*
 * Binds the item_message_mine layout's message text, status image and time text to final fields.
 * Callers reach it through inflate, which creates the view tree and calls bind, or through bind on
 * a root they already have. bind checks the views in order and throws on the first miss, so each
 * field is set whenever a binding is returned.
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

public final class ItemMessageMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView messageTime;

  private ItemMessageMineBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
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
  public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach; no parent layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView below attaches and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_message_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, which lets the code after the block report
    // whichever lookup failed. For example, with message and message_status found but message_time
    // missing, id ends as R.id.message_time.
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

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemMessageMineBinding((LinearLayout) rootView, message, messageStatus, messageTime);
    }
    // getResourceName supplies the readable name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
