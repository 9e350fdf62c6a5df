/*
 * Binds the content_placeholder_animation layout: a FrameLayout root holding one RecyclerView.
 * inflate builds the tree and delegates to bind. bind either finds that RecyclerView or throws a
 * NullPointerException naming its ID.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentPlaceholderAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must exist below the root, or bind throws before any instance is built.
   */
  @NonNull
  public final RecyclerView userImagesLoadingSkeletonRecyclerView;

  private ContentPlaceholderAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView userImagesLoadingSkeletonRecyclerView) {
    this.rootView = rootView;
    this.userImagesLoadingSkeletonRecyclerView = userImagesLoadingSkeletonRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPlaceholderAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlaceholderAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only gives the root fitting layout params,
    // and attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_placeholder_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlaceholderAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup, a break can only leave id as
    // R.id.user_images_loading_skeleton_recycler_view.
    missingId: {
      id = R.id.user_images_loading_skeleton_recycler_view;
      RecyclerView userImagesLoadingSkeletonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userImagesLoadingSkeletonRecyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new ContentPlaceholderAnimationBinding((FrameLayout) rootView,
          userImagesLoadingSkeletonRecyclerView);
    }
    // Resolves the ID to its resource name, which ends in
    // id/user_images_loading_skeleton_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
