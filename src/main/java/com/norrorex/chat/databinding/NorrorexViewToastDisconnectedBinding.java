/*
 * Binds the disconnected-toast layout: inflate builds the view tree from the layout resource, and
 * bind finds the message text and the status icon under a ConstraintLayout root. Either method
 * returns a holder whose fields point into that one tree.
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

/**
 * Typed references to the views of norrorex_view_toast_disconnected. message and statusIcon are
 * never null once bind returns.
 */
public final class NorrorexViewToastDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView statusIcon;

  private NorrorexViewToastDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull AppCompatImageView statusIcon) {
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
  public static NorrorexViewToastDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexViewToastDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false; attaching happens in
    // the addView step, so the root is added at most once. Passing true for attachToParent with a
    // null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_view_toast_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexViewToastDisconnectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // message is looked up before status_icon, so if both are missing the exception names message.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new NorrorexViewToastDisconnectedBinding((ConstraintLayout) rootView, message,
          statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
