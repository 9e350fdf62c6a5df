/*
 * Binds the content_empty_diseases layout, which holds an image, a message, two MaterialButtons
 * and three guidelines, and exposes each as a non-null final field. Both inflate overloads build
 * the view tree from the layout and pass it to bind. bind resolves all seven children beneath the
 * given root and only then calls the private constructor, so a partly filled binding is never
 * created. The root must be a ConstraintLayout, because bind casts it.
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

public final class ContentEmptyDiseasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDiseaseButton;

  @NonNull
  public final ImageView diseaseImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialButton unknowDiseasesButton;

  private ContentEmptyDiseasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDiseaseButton, @NonNull ImageView diseaseImage,
      @NonNull TextView emptyMessage, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull MaterialButton unknowDiseasesButton) {
    this.rootView = rootView;
    this.addDiseaseButton = addDiseaseButton;
    this.diseaseImage = diseaseImage;
    this.emptyMessage = emptyMessage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.unknowDiseasesButton = unknowDiseasesButton;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned View as the
    // layout's own root; asking the inflater to attach would return the parent instead. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.content_empty_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyDiseasesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_disease_button;
      MaterialButton addDiseaseButton = ViewBindings.findChildViewById(rootView, id);
      if (addDiseaseButton == null) {
        break missingId;
      }

      id = R.id.disease_image;
      ImageView diseaseImage = ViewBindings.findChildViewById(rootView, id);
      if (diseaseImage == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // guideline_left, guideline_right and guideline_top are ids shared with other empty-state
      // bindings. The lookup is limited to rootView's descendants, so only this layout's copies
      // match.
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

      id = R.id.unknow_diseases_button;
      MaterialButton unknowDiseasesButton = ViewBindings.findChildViewById(rootView, id);
      if (unknowDiseasesButton == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the constructor receives seven non-null
      // views. A ClassCastException here means rootView is not a ConstraintLayout.
      return new ContentEmptyDiseasesBinding((ConstraintLayout) rootView, addDiseaseButton,
          diseaseImage, emptyMessage, guidelineLeft, guidelineRight, guidelineTop,
          unknowDiseasesButton);
    }
    // If both add_disease_button and disease_image are absent, the first break leaves id at
    // R.id.add_disease_button, so only that name is reported. getResourceName returns the full
    // package:type/entry form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
