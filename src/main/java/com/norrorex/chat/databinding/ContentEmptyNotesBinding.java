/*
 * Binds the content_empty_notes layout, which has an add button, an image, a title and three
 * guidelines on a ConstraintLayout root. Callers either inflate a new tree, optionally attaching
 * it to a parent, or bind a view that already exists. Both routes end in bind, which checks each
 * child in a fixed order and throws at the first missing one, so a returned binding always has
 * every field set.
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

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class ContentEmptyNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view found under empty_notes_add_button must be that class or
   * a subclass.
   */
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
    // Delegates with a null parent and attach false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.content_empty_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyNotesBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that failed to resolve.
    int id;
    // id moves forward before each lookup. After a break it holds exactly the child that was not
    // found, for example empty_notes_image when the add button exists but the image does not.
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

      // Built only after all six children are found; the root cast is the final step and throws if
      // the root is not a ConstraintLayout.
      return new ContentEmptyNotesBinding((ConstraintLayout) rootView, emptyNotesAddButton,
          emptyNotesImage, emptyNotesTitle, guidelineLeft, guidelineRight, guidelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the stored id, so the message shows a name such as one ending in
    // id/empty_notes_title rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
