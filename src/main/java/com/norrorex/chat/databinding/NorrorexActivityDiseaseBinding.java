/*
 * Holds typed references to the views of the disease form layout, whose root is a ScrollView.
 * inflate builds that layout and passes its root to bind. bind looks up ten ids in a fixed order
 * and builds an instance only when each one resolves. The first id that does not resolve is
 * reported in a NullPointerException, and a root of another class fails the final cast.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;

public final class NorrorexActivityDiseaseBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed ScrollView type; bind's cast makes that root class
   * mandatory.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final TextInputEditText details;

  @NonNull
  public final TextInputEditText diagnosisDate;

  /**
   * Held as a RelativeLayout, so the view at this id must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout diagnosisDateButton;

  @NonNull
  public final TextInputLayout diagnosisDateInput;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputEditText resolutionDate;

  @NonNull
  public final RelativeLayout resolutionDateButton;

  @NonNull
  public final TextInputLayout resolutionDateInput;

  /**
   * Private; the field assignments below are the only place these references are set, and since
   * all fields are final they cannot be swapped later.
   */
  private NorrorexActivityDiseaseBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton deleteButton, @NonNull TextInputEditText details,
      @NonNull TextInputEditText diagnosisDate, @NonNull RelativeLayout diagnosisDateButton,
      @NonNull TextInputLayout diagnosisDateInput, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameInput, @NonNull TextInputEditText resolutionDate,
      @NonNull RelativeLayout resolutionDateButton, @NonNull TextInputLayout resolutionDateInput) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.details = details;
    this.diagnosisDate = diagnosisDate;
    this.diagnosisDateButton = diagnosisDateButton;
    this.diagnosisDateInput = diagnosisDateInput;
    this.name = name;
    this.nameInput = nameInput;
    this.resolutionDate = resolutionDate;
    this.resolutionDateButton = resolutionDateButton;
    this.resolutionDateInput = resolutionDateInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent is filled in by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.norrorex_activity_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityDiseaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so control reaches the constructor only if all
    // ten succeed and otherwise skips to the throw with id still naming the failed lookup.
    missingId: {
      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.details;
      TextInputEditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.diagnosis_date;
      TextInputEditText diagnosisDate = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisDate == null) {
        break missingId;
      }

      id = R.id.diagnosis_date_button;
      RelativeLayout diagnosisDateButton = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisDateButton == null) {
        break missingId;
      }

      id = R.id.diagnosis_date_input;
      TextInputLayout diagnosisDateInput = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisDateInput == null) {
        break missingId;
      }

      // The lookup uses the id's numeric value, so it matches the view carrying this resource id
      // whatever text it shows.
      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.resolution_date;
      TextInputEditText resolutionDate = ViewBindings.findChildViewById(rootView, id);
      if (resolutionDate == null) {
        break missingId;
      }

      id = R.id.resolution_date_button;
      RelativeLayout resolutionDateButton = ViewBindings.findChildViewById(rootView, id);
      if (resolutionDateButton == null) {
        break missingId;
      }

      id = R.id.resolution_date_input;
      TextInputLayout resolutionDateInput = ViewBindings.findChildViewById(rootView, id);
      if (resolutionDateInput == null) {
        break missingId;
      }

      // Several arguments share the types TextInputEditText, TextInputLayout and RelativeLayout,
      // so their order must follow the constructor exactly.
      return new NorrorexActivityDiseaseBinding((ScrollView) rootView, deleteButton, details,
          diagnosisDate, diagnosisDateButton, diagnosisDateInput, name, nameInput, resolutionDate,
          resolutionDateButton, resolutionDateInput);
    }
    // Builds the message from the full resource name of the id that failed, such as the entry for
    // diagnosis_date if that were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
