/*
 * Binds the content_user_profile_diseases layout to typed view fields. The inflate overloads
 * create the view tree, and bind resolves each child by ID in a fixed order: arrow, counter,
 * header, subheader, icon, then separator. bind returns a binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException that names the ID that failed. The root must be a
 * ConstraintLayout, and the binding exposes it as both getRoot and patientDiseases.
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

  @NonNull
  public final ConstraintLayout patientDiseases;

  @NonNull
  public final View separator;

  /**
   * Private; bind is the only caller, and by then no argument is null.
   */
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
    // Returns a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent contributes only layout params, and the
    // returned view is the layout's root; attachment follows separately.
    View root = inflater.inflate(R.layout.content_user_profile_diseases, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileDiseasesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after any break it identifies the child that was not
    // found.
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

      // The root itself, not a child lookup, so patientDiseases and getRoot() are the same object;
      // a root that is not a ConstraintLayout throws ClassCastException here.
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
    // For example, if arrow through diseases_subheader are found but ic_patient_diseases is
    // missing, id equals R.id.ic_patient_diseases, and the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
