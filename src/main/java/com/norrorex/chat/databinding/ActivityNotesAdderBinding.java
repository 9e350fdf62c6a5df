/*
 * Binds the activity_notes_adder layout to ten child views kept in final fields, among them three
 * Guideline views and a Material text field split into its TextInputLayout and TextInputEditText.
 * inflate builds the tree and calls bind. bind looks up each id in a fixed order and throws at the
 * first missing one; otherwise it passes every view and the cast root to the private constructor.
 * A built object therefore has all ten fields non-null and exposes the root through getRoot.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;

public final class ActivityNotesAdderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view, so a layout lacking any of the three fails bind
   * even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageButton notesAdderBackButton;

  @NonNull
  public final MaterialButton notesAdderButton;

  /**
   * The editable field and its surrounding TextInputLayout are two separate ids and two separate
   * fields, and bind requires both.
   */
  @NonNull
  public final TextInputEditText notesAdderDescriptionEditText;

  @NonNull
  public final TextInputLayout notesAdderDescriptionTextInputLayout;

  @NonNull
  public final AppCompatImageView notesAdderImage;

  @NonNull
  public final Toolbar notesAdderToolbar;

  @NonNull
  public final TextView notesAdderToolbarTitle;

  /**
   * Private, so the only way to get an instance is bind, after all ten lookups have succeeded.
   */
  private ActivityNotesAdderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageButton notesAdderBackButton,
      @NonNull MaterialButton notesAdderButton,
      @NonNull TextInputEditText notesAdderDescriptionEditText,
      @NonNull TextInputLayout notesAdderDescriptionTextInputLayout,
      @NonNull AppCompatImageView notesAdderImage, @NonNull Toolbar notesAdderToolbar,
      @NonNull TextView notesAdderToolbarTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.notesAdderBackButton = notesAdderBackButton;
    this.notesAdderButton = notesAdderButton;
    this.notesAdderDescriptionEditText = notesAdderDescriptionEditText;
    this.notesAdderDescriptionTextInputLayout = notesAdderDescriptionTextInputLayout;
    this.notesAdderImage = notesAdderImage;
    this.notesAdderToolbar = notesAdderToolbar;
    this.notesAdderToolbarTitle = notesAdderToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesAdderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is done below with addView,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes_adder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesAdderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. If guideline_top and notes_adder_image were both
    // missing, the break happens at guideline_top, and the image is never searched.
    missingId: {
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

      id = R.id.notes_adder_back_button;
      AppCompatImageButton notesAdderBackButton = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderBackButton == null) {
        break missingId;
      }

      id = R.id.notes_adder_button;
      MaterialButton notesAdderButton = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderButton == null) {
        break missingId;
      }

      id = R.id.notes_adder_description_edit_text;
      TextInputEditText notesAdderDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderDescriptionEditText == null) {
        break missingId;
      }

      // The wrapper layout is searched after its edit text, so a layout missing both reports the
      // edit text's id.
      id = R.id.notes_adder_description_text_input_layout;
      TextInputLayout notesAdderDescriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderDescriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.notes_adder_image;
      AppCompatImageView notesAdderImage = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderImage == null) {
        break missingId;
      }

      id = R.id.notes_adder_toolbar;
      Toolbar notesAdderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderToolbar == null) {
        break missingId;
      }

      id = R.id.notes_adder_toolbar_title;
      TextView notesAdderToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all lookups passed.
      return new ActivityNotesAdderBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, guidelineTop, notesAdderBackButton, notesAdderButton,
          notesAdderDescriptionEditText, notesAdderDescriptionTextInputLayout, notesAdderImage,
          notesAdderToolbar, notesAdderToolbarTitle);
    }
    // Only reached via a break; the message holds the resource name of id, such as one ending in
    // id/notes_adder_toolbar_title when the title is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
