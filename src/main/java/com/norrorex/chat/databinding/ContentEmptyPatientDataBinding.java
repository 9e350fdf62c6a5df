/*
 * Binds the content_empty_patient_data layout, exposing an add button, a message, an image and
 * three guidelines as typed fields. inflate builds the view tree and forwards its root to bind.
 * bind performs six ordered lookups, returns the holder when all succeed, and otherwise throws
 * with the resource name of the first id that returned null.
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

public final class ContentEmptyPatientDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.add_data_button and never null on a returned binding.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyPatientDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the result has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_empty_patient_data, parent, false);
    if (attachToParent) {
      // Adding happens after inflation and before bind, so the binding's root is already inside
      // parent when it is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyPatientDataBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that failed to resolve.
    int id;
    // Missing children are checked in declaration order, and the break leaves id at the failing
    // one. Views after it are not examined.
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

      // Last of the six lookups, so a missing image is reported only when the other five were
      // found.
      id = R.id.patient_image;
      ImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      // Passes the views in the constructor's order; the root is cast here and raises
      // ClassCastException if it is another ViewGroup.
      return new ContentEmptyPatientDataBinding((ConstraintLayout) rootView, addDataButton,
          emptyMessage, guidelineLeft, guidelineRight, guidelineTop, patientImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required child, naming it by resource name such as one ending
    // in id/patient_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
