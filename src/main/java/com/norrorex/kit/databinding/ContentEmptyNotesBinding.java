/*
 * Provides typed access to the content_empty_notes layout: an add button, an image, a title and
 * three guidelines. Both inflate overloads funnel into bind, and callers that already hold an
 * inflated root can use bind directly. bind looks up every child below the root in a fixed
 * sequence and throws at the first missing one; only when all are found does it create the
 * instance, whose fields are final and non-null. The root is exposed through getRoot as a
 * ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class ContentEmptyNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton emptyNotesAddButton;

  @NonNull
  public final AppCompatImageView emptyNotesImage;

  @NonNull
  public final AppCompatTextView emptyNotesTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The constructor is reachable only from bind, which guarantees that every argument is non-null
   * before it is called.
   */
  private ContentEmptyNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton emptyNotesAddButton, @NonNull AppCompatImageView emptyNotesImage,
      @NonNull AppCompatTextView emptyNotesTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.emptyNotesAddButton = emptyNotesAddButton;
    this.emptyNotesImage = emptyNotesImage;
    this.emptyNotesTitle = emptyNotesTitle;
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
  public static ContentEmptyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached. The caller must add getRoot() to a container for it to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the generated LayoutParams, because attachToRoot is false here. A
    // true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_empty_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyNotesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty_notes_add_button;
      MaterialButton emptyNotesAddButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesAddButton == null) {
        break missingId;
      }

      id = R.id.empty_notes_image;
      AppCompatImageView emptyNotesImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesImage == null) {
        break missingId;
      }

      id = R.id.empty_notes_title;
      AppCompatTextView emptyNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesTitle == null) {
        break missingId;
      }

      // The guideline ids are shared with other empty-state layouts. Because the lookup starts
      // from rootView, the match always belongs to this tree.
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

      // All six children have been found by this point. Casting the root throws a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ContentEmptyNotesBinding((ConstraintLayout) rootView, emptyNotesAddButton,
          emptyNotesImage, emptyNotesTitle, guidelineLeft, guidelineRight, guidelineTop);
    }
    // When the image exists but the title does not, the third break leaves id at
    // R.id.empty_notes_title, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
