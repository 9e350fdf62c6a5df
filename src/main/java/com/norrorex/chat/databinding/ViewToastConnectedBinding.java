/*
 * Binds the layout view_toast_connected, a ConstraintLayout root holding a message TextView and a
 * status_icon image, both found by id in bind. Both inflate methods end in bind, and a missing
 * child makes bind throw a NullPointerException naming its id.
 */
package com.norrorex.chat.databinding;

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

public final class ViewToastConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id message; ViewToastDisconnectedBinding looks up a view under the same id in
   * its own layout, which is a separate view tree.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView statusIcon;

  private ViewToastConnectedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull AppCompatImageView statusIcon) {
    this.rootView = rootView;
    this.message = message;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent lends only layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_toast_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastConnectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept in `id` for the error message below.
    int id;
    missingId: {
      // message is looked up before status_icon, so when both are absent the error names message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ViewToastConnectedBinding((ConstraintLayout) rootView, message, statusIcon);
    }
    // getResourceName converts the id left in id into its resource name; an id it cannot resolve
    // makes it throw Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
