/*
 * Gives typed access to the views of the review form dialog layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * looks up every required child by ID and passes them to the private constructor. If any child is
 * absent, bind throws instead. Callers then use the public final fields for the two buttons, the
 * image, the three guidelines and the two text views, and getRoot for the root. No lookup happens
 * again after construction.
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

/**
 * View binding for the review form dialog layout
 */
public final class DialogReviewFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object given to bind, cast to ConstraintLayout, and is not
   * exposed any other way.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageView exitBg;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private DialogReviewFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnReview,
      @NonNull MaterialButton btnSave, @NonNull AppCompatImageView exitBg,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.btnSave = btnSave;
    this.exitBg = exitBg;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root
    // element, and the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attaching is left to
    // the next step. So attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_review_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_review;
      // findChildViewById searches only below rootView, never rootView itself. Its result is cast
      // to MaterialButton here, so a view of another class under this ID throws ClassCastException
      // rather than giving null.
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.exit_bg;
      AppCompatImageView exitBg = ViewBindings.findChildViewById(rootView, id);
      if (exitBg == null) {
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

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogReviewFormBinding((ConstraintLayout) rootView, btnReview, btnSave, exitBg,
          guidelineLeft, guidelineRight, guidelineTop, message, title);
    }
    // id still holds the ID of the lookup that failed. For example, if btn_review is found but
    // btn_save is not, the message names btn_save, and exit_bg through title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
