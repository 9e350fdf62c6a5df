/*
 * Gathers the views of the content_user_profile_externalrooms layout into one object with a field
 * per view. inflate creates the tree and forwards its root to bind, the single place where
 * instances are built. bind resolves the arrow, counter, header, icon and separator by id in that
 * order and takes the root container by cast. It throws a NullPointerException for the first id it
 * cannot find.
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

public final class ContentUserProfileExternalroomsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView arrow;

@NonNull
public final TextView externalroomsCounter;

@NonNull
public final TextView externalroomsHeader;

@NonNull
public final AppCompatImageView icPatientExternalrooms;

/**
 * Same reference as rootView; no child lookup backs it.
 */
@NonNull
public final ConstraintLayout patientExternalrooms;

@NonNull
public final View separator;

private ContentUserProfileExternalroomsBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView arrow, @NonNull TextView externalroomsCounter,
    @NonNull TextView externalroomsHeader, @NonNull AppCompatImageView icPatientExternalrooms,
    @NonNull ConstraintLayout patientExternalrooms, @NonNull View separator) {
  this.rootView = rootView;
  this.arrow = arrow;
  this.externalroomsCounter = externalroomsCounter;
  this.externalroomsHeader = externalroomsHeader;
  this.icPatientExternalrooms = icPatientExternalrooms;
  this.patientExternalrooms = patientExternalrooms;
  this.separator = separator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentUserProfileExternalroomsBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and no attach, returning a root that belongs to no container yet.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentUserProfileExternalroomsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating unattached keeps the return value as the layout root. The separate addView attaches
  // it only on request and is called on parent, which must then be non-null.
  View root = inflater.inflate(R.layout.content_user_profile_externalrooms, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentUserProfileExternalroomsBinding bind(@NonNull View rootView) {
  // A missing child view breaks out of the block with its id kept for the error message.
  int id;
  // The label and the later String local share the name missingId. Java keeps labels and variables
  // in separate namespaces, so they do not clash.
  missingId: {
    id = R.id.arrow;
    AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      break missingId;
    }

    id = R.id.externalrooms_counter;
    TextView externalroomsCounter = ViewBindings.findChildViewById(rootView, id);
    if (externalroomsCounter == null) {
      break missingId;
    }

    id = R.id.externalrooms_header;
    TextView externalroomsHeader = ViewBindings.findChildViewById(rootView, id);
    if (externalroomsHeader == null) {
      break missingId;
    }

    id = R.id.ic_patient_externalrooms;
    AppCompatImageView icPatientExternalrooms = ViewBindings.findChildViewById(rootView, id);
    if (icPatientExternalrooms == null) {
      break missingId;
    }

    ConstraintLayout patientExternalrooms = (ConstraintLayout) rootView;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    return new ContentUserProfileExternalroomsBinding((ConstraintLayout) rootView, arrow,
        externalroomsCounter, externalroomsHeader, icPatientExternalrooms, patientExternalrooms,
        separator);
  }
  // Example: a layout with the arrow and externalrooms_counter but no externalrooms_header breaks
  // on the third lookup, and the exception names R.id.externalrooms_header.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
