/*
 * Binds the content_user_profile_externalrooms layout to typed view fields. inflate builds the
 * view tree from that layout and passes it to bind. bind looks up arrow, externalrooms_counter,
 * externalrooms_header, ic_patient_externalrooms and separator in that order, and it throws on the
 * first one that is missing. The root is cast to ConstraintLayout and backs both getRoot and
 * patientExternalrooms, and every field is final and non-null once built.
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

  @NonNull
  public final ConstraintLayout patientExternalrooms;

  @NonNull
  public final View separator;

  private ContentUserProfileExternalroomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull TextView externalroomsCounter,
      @NonNull TextView externalroomsHeader,
      @NonNull AppCompatImageView icPatientExternalrooms,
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
  public static ContentUserProfileExternalroomsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileExternalroomsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params, and the call returns
    // the layout root, which is attached below if requested.
    View root = inflater.inflate(R.layout.content_user_profile_externalrooms, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileExternalroomsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in order and break at the first null, so one missing ID is reported even when
    // several are absent.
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

      // Reuses the root as this field; a root of another type throws ClassCastException before the
      // separator lookup.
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
    // For example, if arrow is found but externalrooms_counter is not, id is
    // R.id.externalrooms_counter, and the exception message includes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
