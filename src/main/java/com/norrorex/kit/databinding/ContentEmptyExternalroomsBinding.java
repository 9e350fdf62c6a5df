/*
 * Gives typed access to the content_empty_externalrooms layout: an image, a title and three
 * guidelines that position them. Both inflate overloads build the view tree and pass it to bind.
 * bind can also take a root that is already inflated; it looks up each child beneath that root,
 * fails on the first one missing, and then builds an instance whose fields never change
 * afterwards. getRoot hands back the ConstraintLayout that all of these views sit in.
 */
package com.norrorex.kit.databinding;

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

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The constructor is private, so instances only come from bind, after every view has been
   * checked for null.
   */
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
    return rootView;
  }

  @NonNull
  public static ContentEmptyExternalroomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: there is no parent and nothing is added, so the caller must place
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyExternalroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its LayoutParams be generated without
    // attaching. Attachment happens only through the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_empty_externalrooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyExternalroomsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      // This id also appears in other empty-state layouts. Searching from rootView keeps the match
      // within this layout's tree.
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

      // The cast assumes the layout's outer element is a ConstraintLayout. Any other root type
      // throws a ClassCastException here, after all child lookups have already passed.
      return new ContentEmptyExternalroomsBinding((ConstraintLayout) rootView,
          emptyExternalroomsImage, emptyExternalroomsTitle, guidelineLeft, guidelineRight,
          guidelineTop);
    }
    // When only guideline_top is missing, the four earlier lookups succeed and the last break
    // leaves id at R.id.guideline_top, so that is the name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
