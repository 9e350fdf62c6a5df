/*
 * Holds typed references to the medications row's views, found once under a ConstraintLayout root.
 * Both inflate overloads pass through bind. bind checks six children in a fixed order and uses the
 * root itself for patientMedications. It builds the instance only when nothing is missing;
 * otherwise it throws, naming the first absent ID.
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

public final class ContentUserProfileMedicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icPatientMedications;

  @NonNull
  public final TextView medicationsCounter;

  @NonNull
  public final TextView medicationsHeader;

  @NonNull
  public final TextView medicationsSubheader;

  @NonNull
  public final ConstraintLayout patientMedications;

  /**
   * Declared as plain View, so whatever widget class carries the separator ID is accepted without
   * a cast failure; the other fields would throw ClassCastException on a mismatched type.
   */
  @NonNull
  public final View separator;

  private ContentUserProfileMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView icPatientMedications,
      @NonNull TextView medicationsCounter, @NonNull TextView medicationsHeader,
      @NonNull TextView medicationsSubheader, @NonNull ConstraintLayout patientMedications,
      @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icPatientMedications = icPatientMedications;
    this.medicationsCounter = medicationsCounter;
    this.medicationsHeader = medicationsHeader;
    this.medicationsSubheader = medicationsSubheader;
    this.patientMedications = patientMedications;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfileMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater's return value is the row itself, which bind needs as its
    // root. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_user_profile_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileMedicationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With arrow found but ic_patient_medications absent, id still holds
    // R.id.ic_patient_medications after the break, so that ID is reported and medications_counter
    // is never searched.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ic_patient_medications;
      AppCompatImageView icPatientMedications = ViewBindings.findChildViewById(rootView, id);
      if (icPatientMedications == null) {
        break missingId;
      }

      id = R.id.medications_counter;
      TextView medicationsCounter = ViewBindings.findChildViewById(rootView, id);
      if (medicationsCounter == null) {
        break missingId;
      }

      id = R.id.medications_header;
      TextView medicationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (medicationsHeader == null) {
        break missingId;
      }

      id = R.id.medications_subheader;
      TextView medicationsSubheader = ViewBindings.findChildViewById(rootView, id);
      if (medicationsSubheader == null) {
        break missingId;
      }

      // The root doubles as this field; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout patientMedications = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfileMedicationsBinding((ConstraintLayout) rootView, arrow,
          icPatientMedications, medicationsCounter, medicationsHeader, medicationsSubheader,
          patientMedications, separator);
    }
    // Reached only through a break; it turns the failing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
