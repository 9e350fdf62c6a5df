/*
 * Binds the content_empty_medications layout to seven typed fields: two MaterialButtons, a
 * message, an image and three guidelines, all under a ConstraintLayout root. Each inflate overload
 * builds the view tree and hands it to bind, which is also the entry point for a root inflated by
 * other means. bind checks the children one at a time in a fixed order, throws on the first gap,
 * and otherwise builds an instance whose public fields stay fixed for its lifetime.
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
   * The field is named patientImage, and its view is found by the id patient_image.
   */
  @NonNull
  public final ImageView patientImage;

  @NonNull
  public final MaterialButton unknownMedicationsButton;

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

  /**
   * Returns the same ConstraintLayout that bind received. The covariant return type saves callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached and with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root rather than the parent,
    // which is the view bind needs. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.content_empty_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyMedicationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      // guideline_left is also used by other empty-state layouts. Searching only within rootView
      // means a guideline from a different tree cannot be picked up.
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

      id = R.id.unknown_medications_button;
      MaterialButton unknownMedicationsButton = ViewBindings.findChildViewById(rootView, id);
      if (unknownMedicationsButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The root cast throws a
      // ClassCastException if the layout's outer element is not a ConstraintLayout.
      return new ContentEmptyMedicationsBinding((ConstraintLayout) rootView, addMedicationButton,
          emptyMessage, guidelineLeft, guidelineRight, guidelineTop, patientImage,
          unknownMedicationsButton);
    }
    // Suppose the message and patient_image are both missing but add_medication_button is present.
    // The break at the second lookup leaves id at R.id.empty_message, so the exception names only
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
