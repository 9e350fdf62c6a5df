/*
 * Exposes the views of the content_user_profile_diseases layout as public fields: three text
 * views, two icons, a separator and the root. Either inflate the layout, which immediately passes
 * its root to bind, or call bind on a root obtained another way. bind checks children one by one
 * in a fixed order and stops at the first missing id, throwing rather than returning a binding
 * with gaps. Only a complete set reaches the private constructor.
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

public final class ContentUserProfileDiseasesBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView arrow;

@NonNull
public final TextView diseasesCounter;

@NonNull
public final TextView diseasesHeader;

@NonNull
public final TextView diseasesSubheader;

@NonNull
public final AppCompatImageView icPatientDiseases;

/**
 * Alias of rootView, taken by casting the root inside bind.
 */
@NonNull
public final ConstraintLayout patientDiseases;

@NonNull
public final View separator;

private ContentUserProfileDiseasesBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView arrow, @NonNull TextView diseasesCounter,
    @NonNull TextView diseasesHeader, @NonNull TextView diseasesSubheader,
    @NonNull AppCompatImageView icPatientDiseases, @NonNull ConstraintLayout patientDiseases,
    @NonNull View separator) {
  this.rootView = rootView;
  this.arrow = arrow;
  this.diseasesCounter = diseasesCounter;
  this.diseasesHeader = diseasesHeader;
  this.diseasesSubheader = diseasesSubheader;
  this.icPatientDiseases = icPatientDiseases;
  this.patientDiseases = patientDiseases;
  this.separator = separator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentUserProfileDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
  // Supplies no parent and no attach, so only the detached view tree is produced.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentUserProfileDiseasesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Because attachToRoot is false, inflate returns this layout's root rather than the parent, so
  // bind receives the right view. The later addView dereferences parent, so attachToParent true
  // requires a parent.
  View root = inflater.inflate(R.layout.content_user_profile_diseases, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentUserProfileDiseasesBinding bind(@NonNull View rootView) {
  // A missing child view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.arrow;
    AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      break missingId;
    }

    id = R.id.diseases_counter;
    TextView diseasesCounter = ViewBindings.findChildViewById(rootView, id);
    if (diseasesCounter == null) {
      break missingId;
    }

    id = R.id.diseases_header;
    TextView diseasesHeader = ViewBindings.findChildViewById(rootView, id);
    if (diseasesHeader == null) {
      break missingId;
    }

    id = R.id.diseases_subheader;
    TextView diseasesSubheader = ViewBindings.findChildViewById(rootView, id);
    if (diseasesSubheader == null) {
      break missingId;
    }

    id = R.id.ic_patient_diseases;
    AppCompatImageView icPatientDiseases = ViewBindings.findChildViewById(rootView, id);
    if (icPatientDiseases == null) {
      break missingId;
    }

    // If the layout's top element is not a ConstraintLayout, this cast throws ClassCastException
    // before the separator lookup runs.
    ConstraintLayout patientDiseases = (ConstraintLayout) rootView;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    return new ContentUserProfileDiseasesBinding((ConstraintLayout) rootView, arrow,
        diseasesCounter, diseasesHeader, diseasesSubheader, icPatientDiseases, patientDiseases,
        separator);
  }
  // getResourceName turns the numeric id into a readable name. If diseases_subheader is missing
  // after the counter and header are found, the message ends in package:id/diseases_subheader.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
