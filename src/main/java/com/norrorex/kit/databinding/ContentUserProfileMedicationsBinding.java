/*
 * Inflates or binds the content_user_profile_medications layout, rooted at a ConstraintLayout, and
 * holds typed references to its child views. The inflate overloads end in bind, which looks up the
 * children in a fixed order and throws on the first absent id; otherwise the private constructor
 * stores them. The patientMedications field is the root itself, not a child.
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

  /**
   * Holds the same ConstraintLayout as rootView, so listeners or padding set through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout patientMedications;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and only View
   * methods are available without a cast.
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
    // Delegates with a null parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches only when attachToParent is
    // true, and that case requires a non-null parent.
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
    // On the first null the labeled block is left with id still naming that view. For example, if
    // arrow and ic_patient_medications are found but medications_counter is missing, the exception
    // names medications_counter and the later views are not checked.
    missingId: {
      id = R.id.arrow;
      // The arrow id also appears in other layouts; the lookup searches only under this root, so a
      // view with that id elsewhere on screen is not picked up.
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

      // A cast with no lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the five lookups above succeed.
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
    // The message carries the resource name of the id left in id, not its number, so the missing
    // view can be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
