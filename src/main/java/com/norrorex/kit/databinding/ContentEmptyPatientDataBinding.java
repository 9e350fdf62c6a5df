/*
 * Maps the content_empty_patient_data layout onto typed fields for an add button, a message, an
 * image and three guidelines inside a ConstraintLayout. The inflate overloads create the view tree
 * and pass it to bind, which also serves roots inflated elsewhere. bind resolves each child
 * beneath the root in order and stops at the first one absent by throwing. Otherwise it calls the
 * private constructor, so every public field is non-null for the life of the instance.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class ContentEmptyPatientDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDataButton;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView patientImage;

  private ContentEmptyPatientDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDataButton, @NonNull TextView emptyMessage,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView patientImage) {
    this.rootView = rootView;
    this.addDataButton = addDataButton;
    this.emptyMessage = emptyMessage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.patientImage = patientImage;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyPatientDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which bind requires.
    // The following addView attaches it only on request and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_empty_patient_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyPatientDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_data_button;
      MaterialButton addDataButton = ViewBindings.findChildViewById(rootView, id);
      if (addDataButton == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // This id also appears in other empty-state layouts. The search is limited to rootView's
      // descendants, so a guideline outside this tree is never returned.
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

      id = R.id.patient_image;
      ImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast fails with a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ContentEmptyPatientDataBinding((ConstraintLayout) rootView, addDataButton,
          emptyMessage, guidelineLeft, guidelineRight, guidelineTop, patientImage);
    }
    // If only patient_image is missing, the five earlier lookups pass and the last break leaves id
    // at R.id.patient_image, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
