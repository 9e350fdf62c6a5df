/*
 * Gives typed access to the image message item for received messages: a LinearLayout root with an
 * image and a time text. inflate builds the tree and hands the root to bind. bind finds image and
 * then message_time, and throws a NullPointerException naming whichever is absent first. It has no
 * loading or status views, unlike the sender-side image binding.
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

/**
 * Typed handles to the norrorex_item_image_their layout: a LinearLayout root with a required image
 * and time text.
 */
public final class NorrorexItemImageTheirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageTime;

  private NorrorexItemImageTheirBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.image = image;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemImageTheirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemImageTheirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then attaches by addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_item_image_their, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexItemImageTheirBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when image was found. With both views absent, the error names image.
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout after both lookups. Another root type throws a
      // ClassCastException.
      return new NorrorexItemImageTheirBinding((LinearLayout) rootView, image, messageTime);
    }
    // id holds whichever of the two lookups failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
