/*
 * Gives typed access to the prescriptions row's views under a ConstraintLayout root. Callers
 * inflate through either overload or pass an existing root to bind. bind searches five children
 * and the separator, and reuses the root for patientPrescriptions. Here the root cast comes right
 * after the first lookup, not at the end. The constructor runs only once every view is present;
 * otherwise bind throws with the first missing ID's name.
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

public final class ContentUserProfilePrescriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPatientPrescriptions;

  /**
   * The root view itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout patientPrescriptions;

  @NonNull
  public final AppCompatImageView prescriptionsArrow;

  @NonNull
  public final TextView prescriptionsHeader;

  @NonNull
  public final AppCompatImageView prescriptionsInfoImg;

  @NonNull
  public final TextView prescriptionsInfoNewText;

  @NonNull
  public final View separator;

  /**
   * Private; bind supplies every argument after its lookups, so the public fields are never null.
   */
  private ContentUserProfilePrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icPatientPrescriptions,
      @NonNull ConstraintLayout patientPrescriptions,
      @NonNull AppCompatImageView prescriptionsArrow, @NonNull TextView prescriptionsHeader,
      @NonNull AppCompatImageView prescriptionsInfoImg,
      @NonNull TextView prescriptionsInfoNewText, @NonNull View separator) {
    this.rootView = rootView;
    this.icPatientPrescriptions = icPatientPrescriptions;
    this.patientPrescriptions = patientPrescriptions;
    this.prescriptionsArrow = prescriptionsArrow;
    this.prescriptionsHeader = prescriptionsHeader;
    this.prescriptionsInfoImg = prescriptionsInfoImg;
    this.prescriptionsInfoNewText = prescriptionsInfoNewText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfilePrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfilePrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row itself for bind. Adding it by hand
    // afterwards has the same effect as attaching. attachToParent true requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.content_user_profile_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfilePrescriptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if prescriptions_header is absent, the message names it and neither info
    // view is searched.
    missingId: {
      id = R.id.ic_patient_prescriptions;
      AppCompatImageView icPatientPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (icPatientPrescriptions == null) {
        break missingId;
      }

      // The cast runs after only the first lookup. A root that is not a ConstraintLayout but has
      // ic_patient_prescriptions fails here with ClassCastException before prescriptions_arrow is
      // searched.
      ConstraintLayout patientPrescriptions = (ConstraintLayout) rootView;

      id = R.id.prescriptions_arrow;
      AppCompatImageView prescriptionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsArrow == null) {
        break missingId;
      }

      id = R.id.prescriptions_header;
      TextView prescriptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsHeader == null) {
        break missingId;
      }

      id = R.id.prescriptions_info_img;
      AppCompatImageView prescriptionsInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsInfoImg == null) {
        break missingId;
      }

      id = R.id.prescriptions_info_new_text;
      TextView prescriptionsInfoNewText = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsInfoNewText == null) {
        break missingId;
      }

      id = R.id.separator;
      // A plain View target, so any widget class under this ID binds without a cast error.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfilePrescriptionsBinding((ConstraintLayout) rootView,
          icPatientPrescriptions, patientPrescriptions, prescriptionsArrow, prescriptionsHeader,
          prescriptionsInfoImg, prescriptionsInfoNewText, separator);
    }
    // Converts the failing numeric ID to its resource name so the exception identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
