/*
 * Binds the content_placeholder_animation layout, a FrameLayout root holding one RecyclerView.
 * inflate creates the tree and calls bind. bind finds the RecyclerView by id and throws if it is
 * absent. Otherwise it returns a holder exposing both the root and the list.
 */
package com.norrorex.kit.databinding;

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
    // The root is returned rather than the parent because attachToRoot is false; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.content_placeholder_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlaceholderAnimationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block still gives one shared path to the exception when
    // that view is missing.
    missingId: {
      id = R.id.user_images_loading_skeleton_recycler_view;
      RecyclerView userImagesLoadingSkeletonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userImagesLoadingSkeletonRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ContentPlaceholderAnimationBinding((FrameLayout) rootView,
          userImagesLoadingSkeletonRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
