/*
 * Wraps the content_user_profile_forms layout in an object holding its arrow, forms icon, form
 * text, counter, separator and root. Instances come only from bind, called either directly or
 * through inflate after the layout is built. bind requires every listed child to be present and
 * reports the first missing one by resource name through a NullPointerException.
 */
package com.norrorex.kit.databinding;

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

/**
 * Refers to the root view itself, identical to what getRoot returns.
 */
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
  // Produces a detached root; attaching is left to the caller.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentUserProfileFormsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false, so the returned view is the layout root that bind expects. If
  // attachToParent is true and parent is null, the call fails at addView.
  View root = inflater.inflate(R.layout.content_user_profile_forms, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentUserProfileFormsBinding bind(@NonNull View rootView) {
  // A missing child view breaks out of the block with its id kept for the error message.
  int id;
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

    // A cast, not a lookup, so it cannot trigger the missing-view path. A root of another type
    // throws ClassCastException.
    ConstraintLayout patientForms = (ConstraintLayout) rootView;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    // Reached only when all five child lookups succeeded, so no argument is null.
    return new ContentUserProfileFormsBinding((ConstraintLayout) rootView, arrow, formText,
        formsCounter, icPatientForms, patientForms, separator);
  }
  // Example: if form_text is missing, the arrow lookup succeeds and the second one breaks. The
  // error then names R.id.form_text in package:id/form_text form.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
