/*
 * Binds the add-disease layout to typed fields. inflate builds the views from the layout resource
 * and passes the root to bind. bind looks up ten required children by id and constructs the
 * binding only when every lookup succeeds, throwing otherwise. The root must be a
 * ConstraintLayout, exposed through getRoot, and the widgets are public fields. The constructor is
 * private, so instances come only from bind and their fields are never null.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;

public final class ActivityAddDiseaseBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDiseaseButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ImageView diseaseIcon;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextInputLayout inputDisease;

  @NonNull
  public final TextInputEditText inputtextDisease;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAddDiseaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDiseaseButton, @NonNull AppCompatImageButton backButton,
      @NonNull ImageView diseaseIcon, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull TextInputLayout inputDisease, @NonNull TextInputEditText inputtextDisease,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addDiseaseButton = addDiseaseButton;
    this.backButton = backButton;
    this.diseaseIcon = diseaseIcon;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.inputDisease = inputDisease;
    this.inputtextDisease = inputtextDisease;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. When attachToParent is true, addView attaches it afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDiseaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.add_disease_button;
      // Searches only below rootView; a null result means no descendant carries this id.
      MaterialButton addDiseaseButton = ViewBindings.findChildViewById(rootView, id);
      if (addDiseaseButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.disease_icon;
      ImageView diseaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (diseaseIcon == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      // Guidelines count as required too: if any one of them is absent from the layout, bind
      // fails.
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

      id = R.id.input_disease;
      TextInputLayout inputDisease = ViewBindings.findChildViewById(rootView, id);
      if (inputDisease == null) {
        break missingId;
      }

      id = R.id.inputtext_disease;
      TextInputEditText inputtextDisease = ViewBindings.findChildViewById(rootView, id);
      if (inputtextDisease == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddDiseaseBinding((ConstraintLayout) rootView, addDiseaseButton, backButton,
          diseaseIcon, guidelineLeft, guidelineRight, guidelineTop, inputDisease, inputtextDisease,
          toolbar, toolbarTitle);
    }
    // Only a break lands here. The resource name gives the missing id in readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
