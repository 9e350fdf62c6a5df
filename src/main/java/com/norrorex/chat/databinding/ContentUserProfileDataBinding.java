/*
 * Binds the content_user_profile_data layout to eight public view fields. The inflate overloads
 * build the view tree, and bind resolves six children by ID, one after another. bind takes
 * patientData from the root itself and resolves separator last. If any lookup returns null, bind
 * stops at once and throws with that ID's resource name. Otherwise it builds a binding whose
 * fields are fixed for its lifetime. The root must be a ConstraintLayout, because bind casts it.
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

  @NonNull
  public final ConstraintLayout patientData;

  @NonNull
  public final View separator;

  /**
   * Private; only bind calls it, after each child lookup has succeeded, so every field is
   * non-null.
   */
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
    // Inflates detached and without container layout params; the caller must attach getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only shapes the root's layout params, and
    // the result is the root rather than the parent.
    View root = inflater.inflate(R.layout.content_user_profile_data, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileDataBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Six lookups precede the separator. Each one overwrites id before it searches, so at any
    // break id names exactly the child that was not found.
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

      // The root is reused as this field, so patientData and getRoot() are one object; this cast
      // happens before the separator check, so a wrong root type surfaces as ClassCastException,
      // not as a missing ID.
      ConstraintLayout patientData = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfileDataBinding((ConstraintLayout) rootView, arrow, dataContent,
          dataHeader, dataUnknown, icPatientHistory, imcsCounter, patientData, separator);
    }
    // For example, if everything through data_unknown is found but ic_patient_history is absent,
    // id equals R.id.ic_patient_history here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
