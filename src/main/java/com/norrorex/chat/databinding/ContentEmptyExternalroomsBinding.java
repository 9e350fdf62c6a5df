/*
 * Gives typed access to the content_empty_externalrooms layout: an image, a title and three
 * guidelines under a ConstraintLayout root. A binding comes from inflate, which calls bind, or
 * from bind alone on a view inflated elsewhere. bind checks the five children in order and throws
 * at the first one it cannot find. The guideline ids share names with other empty-state layouts,
 * but each lookup searches only this root's subtree.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentEmptyExternalroomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyExternalroomsImage;

  @NonNull
  public final AppCompatTextView emptyExternalroomsTitle;

  /**
   * Resolved through R.id.guideline_left, the same id other bindings use. Here it is found only
   * among the children of this rootView.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  private ContentEmptyExternalroomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyExternalroomsImage,
      @NonNull AppCompatTextView emptyExternalroomsTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.emptyExternalroomsImage = emptyExternalroomsImage;
    this.emptyExternalroomsTitle = emptyExternalroomsTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was inflated or passed to bind; bind never wraps or copies it.
    return rootView;
  }

  @NonNull
  public static ContentEmptyExternalroomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyExternalroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_empty_externalrooms, parent, false);
    // When true, the view is added after inflation rather than by the inflater. The parent then
    // must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyExternalroomsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that failed to resolve.
    int id;
    // Assigning id before each lookup keeps it pointing at the child being checked, so the throw
    // after the block always names the view that failed.
    missingId: {
      id = R.id.empty_externalrooms_image;
      AppCompatImageView emptyExternalroomsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyExternalroomsImage == null) {
        break missingId;
      }

      id = R.id.empty_externalrooms_title;
      AppCompatTextView emptyExternalroomsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyExternalroomsTitle == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is some other ViewGroup.
      return new ContentEmptyExternalroomsBinding((ConstraintLayout) rootView,
          emptyExternalroomsImage, emptyExternalroomsTitle, guidelineLeft, guidelineRight,
          guidelineTop);
    }
    // Fails with a message such as one ending in id/guideline_top when only that guideline is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
