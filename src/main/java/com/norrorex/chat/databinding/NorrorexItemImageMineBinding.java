/*
 * Gives typed access to the image message item for the sender's own messages: the image, its
 * RelativeLayout container, a ProgressBar, a status icon and a time text, under a LinearLayout
 * root. inflate builds the tree and hands the root to bind. bind looks up the five children in
 * order and throws a NullPointerException naming the first one missing. Unlike the image item for
 * received messages, this one also binds loading and messageStatus.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Typed handles to the norrorex_item_image_mine layout: image, container, loading bar, status icon
 * and time. All of them are non-null once bind has returned.
 */
public final class NorrorexItemImageMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  /**
   * A ProgressBar bound alongside the image. Callers toggle it while the image is pending.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Status icon next to messageTime. It has no counterpart in the received-image binding.
   */
  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final TextView messageTime;

  private NorrorexItemImageMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout imageContainer, @NonNull ProgressBar loading,
      @NonNull AppCompatImageView messageStatus, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.loading = loading;
    this.messageStatus = messageStatus;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemImageMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemImageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params, and addView attaches, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_item_image_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexItemImageMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Runs first. If both image and loading are missing, image is the one reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message_status;
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // shows up as a ClassCastException, not a missing-view error.
      return new NorrorexItemImageMineBinding((LinearLayout) rootView, image, imageContainer,
          loading, messageStatus, messageTime);
    }
    // id is the lookup that returned null, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
