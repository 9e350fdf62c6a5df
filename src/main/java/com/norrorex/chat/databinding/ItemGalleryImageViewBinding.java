/*
 * Binds the item_gallery_image_view layout, whose root is itself an AppCompatImageView with no
 * children to look up. bind therefore performs no id search: it casts the root and stores it in
 * both fields.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;

public final class ItemGalleryImageViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView contentImageView;

  private ItemGalleryImageViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView contentImageView) {
    this.rootView = rootView;
    this.contentImageView = contentImageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException labeled rootView before
    // any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentImageView and rootView end up as the same object; a root of any other type fails this
    // cast with ClassCastException.
    AppCompatImageView contentImageView = (AppCompatImageView) rootView;

    return new ItemGalleryImageViewBinding((AppCompatImageView) rootView, contentImageView);
  }
}
