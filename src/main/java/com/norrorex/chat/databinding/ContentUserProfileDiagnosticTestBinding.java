/*
 * Binds the content_user_profile_diagnostic_test layout to typed view fields. inflate builds the
 * tree from that layout and passes it to bind. bind finds arrow, diagnostic_counter,
 * diagnostic_text, ic_patient_forms and separator by ID, in that order. It returns a fully
 * populated binding, or throws a NullPointerException naming the first of those IDs that is
 * missing. The root is cast to ConstraintLayout and is exposed through both getRoot and
 * patientDiagnosticTest.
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
  public static ContentUserProfileDiagnosticTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileDiagnosticTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself and uses a non-null parent
    // only for layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.content_user_profile_diagnostic_test, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileDiagnosticTestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups are ordered, and each break leaves id at the failed lookup, so only the first
    // missing child appears in the error.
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

      id = R.id.ic_patient_forms;
      AppCompatImageView icPatientForms = ViewBindings.findChildViewById(rootView, id);
      if (icPatientForms == null) {
        break missingId;
      }

      // Same object as the root; any root type other than ConstraintLayout fails with
      // ClassCastException before the separator is looked up.
      ConstraintLayout patientDiagnosticTest = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfileDiagnosticTestBinding((ConstraintLayout) rootView, arrow,
          diagnosticCounter, diagnosticText, icPatientForms, patientDiagnosticTest, separator);
    }
    // For example, if arrow and diagnostic_counter are found but diagnostic_text is missing, id is
    // R.id.diagnostic_text, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
