/*
 * Binds the content_empty_medications layout and exposes an add button, a second button, an image,
 * a message and three guidelines. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up the seven children in a fixed order, building the holder only when every one
 * is present and otherwise throwing with the first absent id. Fields are final, so a binding
 * always points at the views found when it was made.
 */
package com.norrorex.chat.databinding;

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

public final class ContentEmptyMedicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addMedicationButton;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Bound by R.id.patient_image, the same id that ContentEmptyPatientDataBinding looks up in its
   * own layout.
   */
  @NonNull
  public final ImageView patientImage;

  @NonNull
  public final MaterialButton unknownMedicationsButton;

  /**
   * Parameter order matches the alphabetical order of the fields, and bind passes its lookups in
   * that same order.
   */
  private ContentEmptyMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMedicationButton, @NonNull TextView emptyMessage,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView patientImage,
      @NonNull MaterialButton unknownMedicationsButton) {
    this.rootView = rootView;
    this.addMedicationButton = addMedicationButton;
    this.emptyMessage = emptyMessage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.patientImage = patientImage;
    this.unknownMedicationsButton = unknownMedicationsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation; the caller must attach getRoot() before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately means the inflater's return
    // is always the layout's own root. That root is what bind requires.
    View root = inflater.inflate(R.layout.content_empty_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyMedicationsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that failed to resolve.
    int id;
    // With seven sequential checks, only the first missing child is named. For example, if both
    // patient_image and unknown_medications_button are absent, the message names patient_image.
    missingId: {
      id = R.id.add_medication_button;
      MaterialButton addMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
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

      // Looked up as a plain ImageView. A view with this id that is not an ImageView would fail
      // the assignment with ClassCastException rather than break out.
      id = R.id.patient_image;
      ImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = R.id.unknown_medications_button;
      MaterialButton unknownMedicationsButton = ViewBindings.findChildViewById(rootView, id);
      if (unknownMedicationsButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast is the last thing that
      // can fail.
      return new ContentEmptyMedicationsBinding((ConstraintLayout) rootView, addMedicationButton,
          emptyMessage, guidelineLeft, guidelineRight, guidelineTop, patientImage,
          unknownMedicationsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The String local shares its name with the block label but does not clash with it, because
    // labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
