/*
 * Binds the item_message_their layout: two TextViews, message and message_time, under a
 * LinearLayout root. The inflate overloads build the tree from the layout resource, optionally
 * attach it, and then call bind. bind looks up both views in order and returns the binding only if
 * both are found; otherwise it throws NullPointerException with the resource name of the first
 * missing id.
 */
package com.norrorex.kit.databinding;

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

public final class ItemMessageTheirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTime;

  private ItemMessageTheirBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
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
  public static ItemMessageTheirBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTheirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching with addView gives the same result as the inflater
    // attaching, while keeping the returned root as the layout's own root.
    View root = inflater.inflate(R.layout.item_message_their, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTheirBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The search stops at the first null, so with both views absent the message names message
      // and not message_time.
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

      // The root is cast to LinearLayout and must be of that type.
      return new ItemMessageTheirBinding((LinearLayout) rootView, message, messageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
