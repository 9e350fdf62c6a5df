/*
 * Binds the content_user_profile_forms layout to typed view fields. The inflate overloads build
 * the view tree, and bind resolves arrow, form_text, forms_counter, ic_patient_forms and separator
 * by ID, in that order. It either returns a binding with all fields set or throws, naming the
 * first missing ID. The root must be a ConstraintLayout, and getRoot and patientForms return that
 * same object.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentUserProfileFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView formText;

  @NonNull
  public final TextView formsCounter;

  @NonNull
  public final AppCompatImageView icPatientForms;

  @NonNull
  public final ConstraintLayout patientForms;

  @NonNull
  public final View separator;

  private ContentUserProfileFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull TextView formText,
      @NonNull TextView formsCounter, @NonNull AppCompatImageView icPatientForms,
      @NonNull ConstraintLayout patientForms, @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.formText = formText;
    this.formsCounter = formsCounter;
    this.icPatientForms = icPatientForms;
    this.patientForms = patientForms;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfileFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies only layout params, and the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.content_user_profile_forms, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileFormsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the exact child that is missing.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.form_text;
      TextView formText = ViewBindings.findChildViewById(rootView, id);
      if (formText == null) {
        break missingId;
      }

      id = R.id.forms_counter;
      TextView formsCounter = ViewBindings.findChildViewById(rootView, id);
      if (formsCounter == null) {
        break missingId;
      }

      id = R.id.ic_patient_forms;
      AppCompatImageView icPatientForms = ViewBindings.findChildViewById(rootView, id);
      if (icPatientForms == null) {
        break missingId;
      }

      // Same object as the root; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout patientForms = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfileFormsBinding((ConstraintLayout) rootView, arrow, formText,
          formsCounter, icPatientForms, patientForms, separator);
    }
    // For example, if arrow is found but form_text is absent, id is R.id.form_text, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
