/*
 * Binds the add-medication layout to typed fields. inflate builds the view tree from the layout
 * resource and calls bind on its root. bind looks up ten required children by id, in field order,
 * and constructs the binding only when all are found, otherwise throwing with the name of the
 * first missing id. The root must be a ConstraintLayout, returned by getRoot. Because the
 * constructor is private, every instance passes through bind, so each public field holds a real
 * view.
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

public final class ActivityAddMedicationBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field, with the return type narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addMedicationButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextInputLayout inputMedication;

  @NonNull
  public final TextInputEditText inputtextMedication;

  @NonNull
  public final ImageView medicationIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAddMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMedicationButton, @NonNull AppCompatImageButton backButton,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull TextInputLayout inputMedication,
      @NonNull TextInputEditText inputtextMedication, @NonNull ImageView medicationIcon,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addMedicationButton = addMedicationButton;
    this.backButton = backButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.inputMedication = inputMedication;
    this.inputtextMedication = inputtextMedication;
    this.medicationIcon = medicationIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach flag return the root without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root. Attaching happens only
    // through addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_add_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMedicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.add_medication_button;
      // Looks among rootView's descendants only; null means the layout has no view with this id.
      MaterialButton addMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      // The guidelines are checked like the visible widgets, so deleting one from the layout makes
      // bind throw rather than leave a field null.
      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.input_medication;
      TextInputLayout inputMedication = ViewBindings.findChildViewById(rootView, id);
      if (inputMedication == null) {
        break missingId;
      }

      id = R.id.inputtext_medication;
      TextInputEditText inputtextMedication = ViewBindings.findChildViewById(rootView, id);
      if (inputtextMedication == null) {
        break missingId;
      }

      id = R.id.medication_icon;
      ImageView medicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (medicationIcon == null) {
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

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is some other
      // view type.
      return new ActivityAddMedicationBinding((ConstraintLayout) rootView, addMedicationButton,
          backButton, guidelineLeft, guidelineRight, guidelineTop, inputMedication,
          inputtextMedication, medicationIcon, toolbar, toolbarTitle);
    }
    // Reached only by a break. getResourceName converts the stored id into package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
