/*
 * Binds the connected-toast layout: inflate builds it from R.layout.view_toast_connected, and bind
 * looks up the message text and the status icon by id before wrapping them with the root.
 * Instances are read-only holders of those three views, and bind either fills both fields or
 * throws naming the missing id.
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

public final class ViewToastConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // Passing parent while leaving attachToRoot false gives the root LayoutParams based on parent
    // yet returns the root itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_toast_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastConnectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run message first, then status_icon; if message is missing, id stays R.id.message at
    // the break and the icon is never searched, so the error names message.
    missingId: {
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

      // The cast throws ClassCastException if rootView is a ViewGroup holding both ids but is not
      // a ConstraintLayout.
      return new ViewToastConnectedBinding((ConstraintLayout) rootView, message, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
