/*
 * Binds the empty-allergies layout under a ConstraintLayout root to typed fields: two
 * MaterialButtons, a TextView, an ImageView and three Guidelines. inflate builds the root and ends
 * in bind, while bind alone accepts a root that is already inflated. bind looks up all seven
 * children in a fixed order and throws naming the first one that is absent. Otherwise it returns a
 * binding whose references never change.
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

public final class ContentEmptyAllergiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAllergyButton;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Guidelines are ConstraintLayout positioning helpers, yet bind requires them like any other
   * child, so a layout without them fails to bind.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView patientImage;

  @NonNull
  public final MaterialButton unknownAllergiesButton;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ContentEmptyAllergiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAllergyButton, @NonNull TextView emptyMessage,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView patientImage,
      @NonNull MaterialButton unknownAllergiesButton) {
    this.rootView = rootView;
    this.addAllergyButton = addAllergyButton;
    this.emptyMessage = emptyMessage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.patientImage = patientImage;
    this.unknownAllergiesButton = unknownAllergiesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params; the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static ContentEmptyAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching, when asked, is the addView below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_empty_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyAllergiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_allergy_button;
      MaterialButton addAllergyButton = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyButton == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      // The cast to Guideline happens at assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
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

      id = R.id.unknown_allergies_button;
      MaterialButton unknownAllergiesButton = ViewBindings.findChildViewById(rootView, id);
      if (unknownAllergiesButton == null) {
        break missingId;
      }

      // All seven lookups have passed; the root cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ContentEmptyAllergiesBinding((ConstraintLayout) rootView, addAllergyButton,
          emptyMessage, guidelineLeft, guidelineRight, guidelineTop, patientImage,
          unknownAllergiesButton);
    }
    // A missing guideline_top, for example, gives a message ending in id/guideline_top, and any
    // later missing view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
