/*
 * Binds the content_user_profile_attachments layout to typed view fields. The two inflate
 * overloads create the view tree from that layout, and bind then resolves each child by ID. bind
 * either returns a binding in which every field is non-null or throws a NullPointerException that
 * names the first ID it could not find. The root is cast to ConstraintLayout, and it backs both
 * getRoot and patientAttachments.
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
    // Produces a root with no parent layout params, not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params, because attachToRoot is false; the
    // returned view is always the layout's own root, which is then attached explicitly if
    // requested.
    View root = inflater.inflate(R.layout.content_user_profile_attachments, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileAttachmentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The checks run in a fixed order starting with arrow, so when several children are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.arrow;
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

      // Not a lookup but a cast of the root itself, so this field and getRoot() return the same
      // object; a root of another type throws ClassCastException.
      ConstraintLayout patientAttachments = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfileAttachmentsBinding((ConstraintLayout) rootView, arrow,
          attachmentsCounter, attachmentsHeader, icPatientAttachments, patientAttachments,
          separator);
    }
    // For example, if arrow is found but attachments_counter is not, id is
    // R.id.attachments_counter at the break, and the exception message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
