/*
 * Binds the content_user_profile_diagnostic_test layout to typed fields for its arrow, forms icon,
 * counter, text, separator and root. inflate builds the tree, or bind can be called straight on a
 * view built elsewhere, and both end in bind's ordered lookups. The first child not found aborts
 * with a NullPointerException carrying that id's resource name. Callers therefore get every view
 * or no instance.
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

public final class ContentUserProfileDiagnosticTestBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView arrow;

@NonNull
public final TextView diagnosticCounter;

@NonNull
public final TextView diagnosticText;

@NonNull
public final AppCompatImageView icPatientForms;

/**
 * Holds the root itself, so this field and getRoot return the same ConstraintLayout.
 */
@NonNull
public final ConstraintLayout patientDiagnosticTest;

@NonNull
public final View separator;

private ContentUserProfileDiagnosticTestBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView arrow, @NonNull TextView diagnosticCounter,
    @NonNull TextView diagnosticText, @NonNull AppCompatImageView icPatientForms,
    @NonNull ConstraintLayout patientDiagnosticTest, @NonNull View separator) {
  this.rootView = rootView;
  this.arrow = arrow;
  this.diagnosticCounter = diagnosticCounter;
  this.diagnosticText = diagnosticText;
  this.icPatientForms = icPatientForms;
  this.patientDiagnosticTest = patientDiagnosticTest;
  this.separator = separator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentUserProfileDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater) {
  // Leaves the root unattached, and the caller is responsible for placing it in a hierarchy.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentUserProfileDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
  // Attaching, when requested, is done by the addView below and needs a non-null parent.
  View root = inflater.inflate(R.layout.content_user_profile_diagnostic_test, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentUserProfileDiagnosticTestBinding bind(@NonNull View rootView) {
  // A missing child view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.arrow;
    AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      break missingId;
    }

    id = R.id.diagnostic_counter;
    TextView diagnosticCounter = ViewBindings.findChildViewById(rootView, id);
    if (diagnosticCounter == null) {
      break missingId;
    }

    id = R.id.diagnostic_text;
    TextView diagnosticText = ViewBindings.findChildViewById(rootView, id);
    if (diagnosticText == null) {
      break missingId;
    }

    // This id is looked up beneath this root only, so the same ic_patient_forms id in the forms
    // layout does not conflict here.
    id = R.id.ic_patient_forms;
    AppCompatImageView icPatientForms = ViewBindings.findChildViewById(rootView, id);
    if (icPatientForms == null) {
      break missingId;
    }

    ConstraintLayout patientDiagnosticTest = (ConstraintLayout) rootView;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    return new ContentUserProfileDiagnosticTestBinding((ConstraintLayout) rootView, arrow,
        diagnosticCounter, diagnosticText, icPatientForms, patientDiagnosticTest, separator);
  }
  // id holds whichever lookup failed first. For example, if the arrow is present but
  // diagnostic_counter is not, the name resolved here is that of R.id.diagnostic_counter.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
