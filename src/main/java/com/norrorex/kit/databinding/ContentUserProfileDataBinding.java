/*
 * Gives typed access to the views of the content_user_profile_data layout: an arrow, a history
 * icon, four text views, a separator and the root container. inflate produces the view tree and
 * delegates to bind. bind resolves each child by id in the order the fields are declared and
 * builds the instance only after all seven child lookups succeed. A layout missing any of them
 * yields a NullPointerException naming the first absent id, instead of a binding with null fields.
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

public final class ContentUserProfileDataBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView arrow;

@NonNull
public final TextView dataContent;

@NonNull
public final TextView dataHeader;

@NonNull
public final TextView dataUnknown;

@NonNull
public final AppCompatImageView icPatientHistory;

@NonNull
public final TextView imcsCounter;

/**
 * Points at the root view, the same object that getRoot returns.
 */
@NonNull
public final ConstraintLayout patientData;

@NonNull
public final View separator;

private ContentUserProfileDataBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView arrow, @NonNull TextView dataContent,
    @NonNull TextView dataHeader, @NonNull TextView dataUnknown,
    @NonNull AppCompatImageView icPatientHistory, @NonNull TextView imcsCounter,
    @NonNull ConstraintLayout patientData, @NonNull View separator) {
  this.rootView = rootView;
  this.arrow = arrow;
  this.dataContent = dataContent;
  this.dataHeader = dataHeader;
  this.dataUnknown = dataUnknown;
  this.icPatientHistory = icPatientHistory;
  this.imcsCounter = imcsCounter;
  this.patientData = patientData;
  this.separator = separator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentUserProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ContentUserProfileDataBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // When a parent is given, it only informs layout params because attachToRoot is false. The
  // optional addView afterwards requires a non-null parent.
  View root = inflater.inflate(R.layout.content_user_profile_data, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentUserProfileDataBinding bind(@NonNull View rootView) {
  // A missing child view breaks out of the block with its id kept for the error message.
  int id;
  // The labelled block lets each failed lookup skip straight to the error path, without nested ifs
  // or a flag.
  missingId: {
    id = R.id.arrow;
    AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      break missingId;
    }

    id = R.id.data_content;
    TextView dataContent = ViewBindings.findChildViewById(rootView, id);
    if (dataContent == null) {
      break missingId;
    }

    id = R.id.data_header;
    TextView dataHeader = ViewBindings.findChildViewById(rootView, id);
    if (dataHeader == null) {
      break missingId;
    }

    id = R.id.data_unknown;
    TextView dataUnknown = ViewBindings.findChildViewById(rootView, id);
    if (dataUnknown == null) {
      break missingId;
    }

    id = R.id.ic_patient_history;
    AppCompatImageView icPatientHistory = ViewBindings.findChildViewById(rootView, id);
    if (icPatientHistory == null) {
      break missingId;
    }

    id = R.id.imcs_counter;
    TextView imcsCounter = ViewBindings.findChildViewById(rootView, id);
    if (imcsCounter == null) {
      break missingId;
    }

    // Assigned from a cast of the root rather than a lookup, so it cannot be missing. A root that
    // is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout patientData = (ConstraintLayout) rootView;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    return new ContentUserProfileDataBinding((ConstraintLayout) rootView, arrow, dataContent,
        dataHeader, dataUnknown, icPatientHistory, imcsCounter, patientData, separator);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // Example: a layout lacking only imcs_counter passes the first five lookups and breaks with id
  // set to R.id.imcs_counter. The message then names it in package:id/imcs_counter form.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
