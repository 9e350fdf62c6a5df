/*
 * Wraps the content_user_profile_attachments layout, exposing its counter, header, two icons,
 * separator and root as typed public fields. inflate creates the view tree and hands its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. Lookups run in field
 * order. The first absent id stops the process with a NullPointerException naming that id, so a
 * partly bound object is never returned.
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

public final class ContentUserProfileAttachmentsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView arrow;

@NonNull
public final TextView attachmentsCounter;

@NonNull
public final TextView attachmentsHeader;

@NonNull
public final AppCompatImageView icPatientAttachments;

/**
 * Same object as rootView; bind casts the root to fill it.
 */
@NonNull
public final ConstraintLayout patientAttachments;

@NonNull
public final View separator;

private ContentUserProfileAttachmentsBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView arrow, @NonNull TextView attachmentsCounter,
    @NonNull TextView attachmentsHeader, @NonNull AppCompatImageView icPatientAttachments,
    @NonNull ConstraintLayout patientAttachments, @NonNull View separator) {
  this.rootView = rootView;
  this.arrow = arrow;
  this.attachmentsCounter = attachmentsCounter;
  this.attachmentsHeader = attachmentsHeader;
  this.icPatientAttachments = icPatientAttachments;
  this.patientAttachments = patientAttachments;
  this.separator = separator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentUserProfileAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
  // Nothing is attached, so the caller adds the returned root itself.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentUserProfileAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false and adding afterwards keeps bind's argument the layout root,
  // since inflate would return the parent if it attached. A true attachToParent with a null parent
  // fails at addView.
  View root = inflater.inflate(R.layout.content_user_profile_attachments, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentUserProfileAttachmentsBinding bind(@NonNull View rootView) {
  // A missing child view breaks out of the block with its id kept for the error message.
  int id;
  missingId: {
    id = R.id.arrow;
    // findChildViewById searches beneath rootView only, so the arrow id shared with the other
    // profile layouts matches only within this one.
    AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
    if (arrow == null) {
      break missingId;
    }

    id = R.id.attachments_counter;
    TextView attachmentsCounter = ViewBindings.findChildViewById(rootView, id);
    if (attachmentsCounter == null) {
      break missingId;
    }

    id = R.id.attachments_header;
    TextView attachmentsHeader = ViewBindings.findChildViewById(rootView, id);
    if (attachmentsHeader == null) {
      break missingId;
    }

    id = R.id.ic_patient_attachments;
    AppCompatImageView icPatientAttachments = ViewBindings.findChildViewById(rootView, id);
    if (icPatientAttachments == null) {
      break missingId;
    }

    ConstraintLayout patientAttachments = (ConstraintLayout) rootView;

    id = R.id.separator;
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    return new ContentUserProfileAttachmentsBinding((ConstraintLayout) rootView, arrow,
        attachmentsCounter, attachmentsHeader, icPatientAttachments, patientAttachments, separator);
  }
  // Reached only through a break, when id holds the first missing view's id. For example, it is
  // R.id.attachments_header when the arrow and counter exist but the header does not.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
