/*
 * Binds the activity_notes_adder layout: three guidelines, a toolbar with a back button and a
 * title, an image, a Material text field with its edit text, and a button. Both inflate overloads
 * produce the view tree and call bind, which finds the ten children by ID in field order. The
 * binding is built only when all of them exist. A missing child makes bind throw a
 * NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.norrorex.kit.databinding;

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
   * Guidelines are views in the tree too, so they are looked up and required like the visible
   * widgets; a layout that drops one fails bind.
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
   * The edit text and its TextInputLayout are bound separately, each by its own ID, rather than
   * one being reached through the other.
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
   * Private, so an instance can only be obtained through bind or the inflate methods that call it.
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

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityNotesAdderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attachToParent is true, so bind receives the
   * layout's own root rather than the parent. The manual addView then attaches it, and fails with
   * NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityNotesAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notes_adder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesAdderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, so it always names the lookup
    // that returned null.
    int id;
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
      // The generic findChildViewById returns whatever view has this ID. If that view is not a
      // TextInputEditText, the assignment throws ClassCastException instead of breaking to the
      // error path.
      TextInputEditText notesAdderDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesAdderDescriptionEditText == null) {
        break missingId;
      }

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

      return new ActivityNotesAdderBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, guidelineTop, notesAdderBackButton, notesAdderButton,
          notesAdderDescriptionEditText, notesAdderDescriptionTextInputLayout, notesAdderImage,
          notesAdderToolbar, notesAdderToolbarTitle);
    }
    // For example, a layout without notes_adder_image passes the first seven lookups and breaks at
    // the eighth with id set to R.id.notes_adder_image. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
