/*
 * Binds the content_empty_diseases layout and exposes two buttons, an image, a message text and
 * three guidelines as final fields. inflate inflates the layout against an optional parent,
 * attaches it only when asked, and hands the root to bind. bind looks up the seven children in a
 * fixed order and either returns a filled holder or throws with the name of the first id it could
 * not find. The private constructor means instances come only from bind.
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

public final class ContentEmptyDiseasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once a binding exists, because bind reaches the constructor only
   * after every lookup has returned a view.
   */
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

  /**
   * Only stores references and performs no checks of its own; the non-null guarantee comes from
   * bind.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ContentEmptyDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With parent given and attach false,
    // the root still receives layout params suited to that parent.
    View root = inflater.inflate(R.layout.content_empty_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyDiseasesBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that failed to resolve.
    int id;
    // Lookups run in declaration order. For example, if both guideline_left and guideline_right
    // are absent, id still holds guideline_left when the break fires, and that is the name in the
    // message.
    missingId: {
      id = R.id.add_disease_button;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when the id is not there.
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

      // The root cast runs last, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      return new ContentEmptyDiseasesBinding((ConstraintLayout) rootView, addDiseaseButton,
          diseaseImage, emptyMessage, guidelineLeft, guidelineRight, guidelineTop,
          unknowDiseasesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a holder with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
