/*
 * Turns the content_user_profile_allergies layout into one object that holds typed references to
 * its views. Both inflate overloads build the view tree and then pass it to bind. bind looks up
 * each required child by ID in a fixed order and returns a binding only if all of them are found;
 * otherwise it throws, naming the first missing ID. The root must be a ConstraintLayout, and
 * getRoot and patientAllergies return that same root object.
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

  @NonNull
  public final ConstraintLayout patientAllergies;

  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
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
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, and makes
    // inflate return the layout's root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_user_profile_allergies, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileAllergiesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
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

      // The root serves as this field as well; a root that is not a ConstraintLayout fails here
      // with ClassCastException, before the separator lookup runs.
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
    // id still holds the lookup that failed. For example, if counter and header are found but
    // allergies_subheader is absent, the third check breaks with id = R.id.allergies_subheader,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
