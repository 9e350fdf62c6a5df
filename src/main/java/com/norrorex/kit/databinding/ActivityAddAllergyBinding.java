/*
 * Binds the add-allergy layout to typed fields. inflate turns the layout resource into views and
 * hands the root to bind, which looks up ten required children by id. bind constructs the binding
 * only when all ten are present, and throws otherwise. The root must be a ConstraintLayout.
 * Callers reach the widgets through the public fields and the root through getRoot. The
 * constructor is private, so every instance comes out of bind, and the fields it fills are never
 * null.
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

public final class ActivityAddAllergyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAllergyButton;

  @NonNull
  public final ImageView allergyIcon;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextInputLayout inputDisease;

  @NonNull
  public final TextInputEditText inputtextAllergy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAddAllergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAllergyButton, @NonNull ImageView allergyIcon,
      @NonNull AppCompatImageButton backButton, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull TextInputLayout inputDisease, @NonNull TextInputEditText inputtextAllergy,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addAllergyButton = addAllergyButton;
    this.allergyIcon = allergyIcon;
    this.backButton = backButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.inputDisease = inputDisease;
    this.inputtextAllergy = inputtextAllergy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that the result is the layout's own root rather than
    // the parent. A non-null parent still lets the inflater build matching LayoutParams. Attaching
    // is then done by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAllergyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.add_allergy_button;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      MaterialButton addAllergyButton = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyButton == null) {
        break missingId;
      }

      id = R.id.allergy_icon;
      ImageView allergyIcon = ViewBindings.findChildViewById(rootView, id);
      if (allergyIcon == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The guidelines are required like any other child even though they draw nothing. Removing
      // one from the layout makes bind throw.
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

      id = R.id.input_disease;
      TextInputLayout inputDisease = ViewBindings.findChildViewById(rootView, id);
      if (inputDisease == null) {
        break missingId;
      }

      id = R.id.inputtext_allergy;
      TextInputEditText inputtextAllergy = ViewBindings.findChildViewById(rootView, id);
      if (inputtextAllergy == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddAllergyBinding((ConstraintLayout) rootView, addAllergyButton,
          allergyIcon, backButton, guidelineLeft, guidelineRight, guidelineTop, inputDisease,
          inputtextAllergy, toolbar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
