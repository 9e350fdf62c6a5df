/*
 * Holds typed references to the views of the activity_patient_data_adder layout, so callers can
 * reach them without repeated id lookups. Either inflate overload inflates the layout and passes
 * its root to bind, or bind can be called directly on a view that is already inflated. bind looks
 * up each required child in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that id. Only when all fifteen are found does it build the binding through
 * the private constructor. The references then never change, and getRoot exposes the root.
 */
package com.norrorex.chat.databinding;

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

public final class ActivityPatientDataAdderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDataButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final ImageView heightView;

  @NonNull
  public final TextInputLayout inputHeight;

  @NonNull
  public final TextInputLayout inputWeight;

  /**
   * Looked up by its own id, separately from inputHeight, so nothing here checks that this edit
   * text sits inside that layout.
   */
  @NonNull
  public final TextInputEditText inputtextHeight;

  @NonNull
  public final TextInputEditText inputtextWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final ImageView weightView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private ActivityPatientDataAdderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDataButton, @NonNull AppCompatImageButton backButton,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull TextView heightLabel,
      @NonNull ImageView heightView, @NonNull TextInputLayout inputHeight,
      @NonNull TextInputLayout inputWeight, @NonNull TextInputEditText inputtextHeight,
      @NonNull TextInputEditText inputtextWeight, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView weightLabel, @NonNull ImageView weightView) {
    this.rootView = rootView;
    this.addDataButton = addDataButton;
    this.backButton = backButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.heightLabel = heightLabel;
    this.heightView = heightView;
    this.inputHeight = inputHeight;
    this.inputWeight = inputWeight;
    this.inputtextHeight = inputtextHeight;
    this.inputtextWeight = inputtextWeight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.weightLabel = weightLabel;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDataAdderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are ignored and the view is left
    // unattached; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDataAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies layout params, and attaching is done
    // by hand below so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_patient_data_adder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDataAdderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the report after the block, with id still holding the
    // failed lookup; for example, if add_data_button exists but back_button does not, id is
    // R.id.back_button when the block exits.
    missingId: {
      id = R.id.add_data_button;
      // The target type is inferred from the assignment, so a view that has this id but a
      // different class fails here with ClassCastException, not with the missing-view message.
      MaterialButton addDataButton = ViewBindings.findChildViewById(rootView, id);
      if (addDataButton == null) {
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

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.height_label;
      TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.height_view;
      ImageView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.input_height;
      TextInputLayout inputHeight = ViewBindings.findChildViewById(rootView, id);
      if (inputHeight == null) {
        break missingId;
      }

      id = R.id.input_weight;
      TextInputLayout inputWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputWeight == null) {
        break missingId;
      }

      id = R.id.inputtext_height;
      TextInputEditText inputtextHeight = ViewBindings.findChildViewById(rootView, id);
      if (inputtextHeight == null) {
        break missingId;
      }

      id = R.id.inputtext_weight;
      TextInputEditText inputtextWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputtextWeight == null) {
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

      id = R.id.weight_label;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_view;
      ImageView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast last, so a root that is not a
      // ConstraintLayout shows up only once all children exist.
      return new ActivityPatientDataAdderBinding((ConstraintLayout) rootView, addDataButton,
          backButton, guidelineLeft, guidelineRight, guidelineTop, heightLabel, heightView,
          inputHeight, inputWeight, inputtextHeight, inputtextWeight, toolbar, toolbarTitle,
          weightLabel, weightView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
