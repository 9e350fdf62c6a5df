/*
 * Holds direct references to the views of the content_user_profile_allergies layout, so callers
 * can reach them without repeated lookups. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind alone on a view inflated elsewhere. bind looks up each
 * required child by id in a fixed order and fails on the first one that is absent. Only when every
 * child is found does the private constructor store the references, and all fields are final.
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

public final class ContentUserProfileAllergiesBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView allergiesCounter;

@NonNull
public final TextView allergiesHeader;

@NonNull
public final TextView allergiesSubheader;

@NonNull
public final AppCompatImageView arrow;

@NonNull
public final AppCompatImageView icPatientAllergies;

/**
 * Refers to the same view object as rootView, because bind casts the root itself instead of
 * looking up a child.
 */
@NonNull
public final ConstraintLayout patientAllergies;

@NonNull
public final View separator;

private ContentUserProfileAllergiesBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView allergiesCounter, @NonNull TextView allergiesHeader,
    @NonNull TextView allergiesSubheader, @NonNull AppCompatImageView arrow,
    @NonNull AppCompatImageView icPatientAllergies, @NonNull ConstraintLayout patientAllergies,
    @NonNull View separator) {
  this.rootView = rootView;
  this.allergiesCounter = allergiesCounter;
  this.allergiesHeader = allergiesHeader;
  this.allergiesSubheader = allergiesSubheader;
  this.arrow = arrow;
  this.icPatientAllergies = icPatientAllergies;
  this.patientAllergies = patientAllergies;
  this.separator = separator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentUserProfileAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent, so the root is left detached and the caller must add it to a hierarchy.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentUserProfileAllergiesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false even when attaching, so the parent only supplies layout params here and
  // the addView below does the attaching. For that reason parent must be non-null whenever
  // attachToParent is true.
  View root = inflater.inflate(R.layout.content_user_profile_allergies, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentUserProfileAllergiesBinding bind(@NonNull View rootView) {
  // A missing child view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.allergies_counter;
    TextView allergiesCounter = ViewBindings.findChildViewById(rootView, id);
    if (allergiesCounter == null) {
      break missingId;
    }

    id = R.id.allergies_header;
    TextView allergiesHeader = ViewBindings.findChildViewById(rootView, id);
    if (allergiesHeader == null) {
      break missingId;
    }

    id = R.id.allergies_subheader;
    TextView allergiesSubheader = ViewBindings.findChildViewById(rootView, id);
    if (allergiesSubheader == null) {
      break missingId;
    }

    id = R.id.arrow;
    AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      break missingId;
    }

    id = R.id.ic_patient_allergies;
    AppCompatImageView icPatientAllergies = ViewBindings.findChildViewById(rootView, id);
    if (icPatientAllergies == null) {
      break missingId;
    }

    // Casting the root throws ClassCastException if the layout's top element is not a
    // ConstraintLayout, and this happens before the separator is checked.
    ConstraintLayout patientAllergies = (ConstraintLayout) rootView;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    return new ContentUserProfileAllergiesBinding((ConstraintLayout) rootView, allergiesCounter,
        allergiesHeader, allergiesSubheader, arrow, icPatientAllergies, patientAllergies,
        separator);
  }
  // Example: if allergies_header is absent, the counter lookup succeeds and the header lookup
  // breaks out with id still set to R.id.allergies_header. The message then ends with a name of
  // the form package:id/allergies_header.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
