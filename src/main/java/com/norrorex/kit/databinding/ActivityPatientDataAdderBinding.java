/*
 * Holds typed references to every view of the patient data adder layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and callers holding an existing root can
 * call bind directly. bind looks up fifteen child ids in a fixed order and builds the object only
 * when every lookup succeeds. The first missing id stops the search and throws a
 * NullPointerException naming that resource. All fields are final, so a binding keeps pointing at
 * the same view instances for its whole life.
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

public final class ActivityPatientDataAdderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, narrowed to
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

  /**
   * The TextInputLayout fields and the TextInputEditText fields come from separate ids, so reading
   * the typed height or weight goes through inputtextHeight and inputtextWeight, not through
   * inputHeight or inputWeight.
   */
  @NonNull
  public final TextInputLayout inputHeight;

  @NonNull
  public final TextInputLayout inputWeight;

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
   * Private and only assigns, with no null checks of its own; bind is its single caller and passes
   * only views it has already found.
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

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a parent and stays detached for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityPatientDataAdderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDataAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it create layout params
    // of the parent's type, and attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_patient_data_adder, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Each of the fifteen ids is looked up in turn, and the first null stops the search. For
   * example, a root with every view except height_view gets through seven lookups and leaves id at
   * R.id.height_view. The message is then "Missing required view with ID: " followed by that id's
   * full resource name.
   */
  @NonNull
  public static ActivityPatientDataAdderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_data_button;
      // findChildViewById searches beneath rootView, so the root view itself is never matched
      // against these ids.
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

      // The root's type is only checked here, so a root of another type passes every lookup and
      // then fails with a ClassCastException.
      return new ActivityPatientDataAdderBinding((ConstraintLayout) rootView, addDataButton,
          backButton, guidelineLeft, guidelineRight, guidelineTop, heightLabel, heightView,
          inputHeight, inputWeight, inputtextHeight, inputtextWeight, toolbar, toolbarTitle,
          weightLabel, weightView);
    }
    // Reached only through a break, because the block ends in a return; id still holds the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
