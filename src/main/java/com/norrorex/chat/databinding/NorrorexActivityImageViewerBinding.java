/*
 * Binds the image viewer layout, a RelativeLayout root holding a SubsamplingScaleImageView and a
 * ProgressBar. Both inflate methods hand the new root to bind. bind finds the two children by id
 * and builds the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norrorex.chat.R;

public final class NorrorexActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final ProgressBar loading;

  private NorrorexActivityImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView image, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching happens in the next step
    // when asked for.
    View root = inflater.inflate(R.layout.norrorex_activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is checked first, so if both views are missing the error names the image
      // id.
      id = R.id.image;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new NorrorexActivityImageViewerBinding((RelativeLayout) rootView, image, loading);
    }
    // Built only on the failure path, from the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
