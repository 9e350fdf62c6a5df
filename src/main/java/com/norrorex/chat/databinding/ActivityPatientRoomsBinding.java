/*
 * Binds the activity_patient_rooms layout, whose ids all carry the patient_externalrooms prefix: a
 * back button, a toolbar and its title, a recycler view, and an empty-result section wrapped in
 * ContentEmptyExternalroomsBinding. inflate builds the view tree and passes its root to bind. bind
 * checks each id in order and throws with the resource name of the first one absent. When every id
 * resolves, it returns an instance whose five child references and root never change.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ActivityPatientRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton patientExternalroomsBackButton;

  /**
   * Holds the binding of the included empty-result content rather than the raw view found under
   * its id.
   */
  @NonNull
  public final ContentEmptyExternalroomsBinding patientExternalroomsEmptyResultView;

  @NonNull
  public final RecyclerView patientExternalroomsRecyclerView;

  @NonNull
  public final Toolbar patientExternalroomsToolbar;

  @NonNull
  public final TextView patientExternalroomsToolbarTitle;

  private ActivityPatientRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton patientExternalroomsBackButton,
      @NonNull ContentEmptyExternalroomsBinding patientExternalroomsEmptyResultView,
      @NonNull RecyclerView patientExternalroomsRecyclerView,
      @NonNull Toolbar patientExternalroomsToolbar,
      @NonNull TextView patientExternalroomsToolbarTitle) {
    this.rootView = rootView;
    this.patientExternalroomsBackButton = patientExternalroomsBackButton;
    this.patientExternalroomsEmptyResultView = patientExternalroomsEmptyResultView;
    this.patientExternalroomsRecyclerView = patientExternalroomsRecyclerView;
    this.patientExternalroomsToolbar = patientExternalroomsToolbar;
    this.patientExternalroomsToolbarTitle = patientExternalroomsToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root and not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_patient_rooms, parent, false);
    if (attachToParent) {
      // Happens only after a full inflate, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientRoomsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here and resumes after the block, where id names the failed view; for
    // example, a missing toolbar leaves id at R.id.patient_externalrooms_toolbar.
    missingId: {
      id = R.id.patient_externalrooms_back_button;
      AppCompatImageButton patientExternalroomsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (patientExternalroomsBackButton == null) {
        break missingId;
      }

      id = R.id.patient_externalrooms_empty_result_view;
      View patientExternalroomsEmptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (patientExternalroomsEmptyResultView == null) {
        break missingId;
      }
      // Runs before the recycler view and toolbar lookups; if it throws, the exception leaves this
      // method as it is and those later views are never checked.
      ContentEmptyExternalroomsBinding binding_patientExternalroomsEmptyResultView = ContentEmptyExternalroomsBinding.bind(patientExternalroomsEmptyResultView);

      id = R.id.patient_externalrooms_recycler_view;
      RecyclerView patientExternalroomsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientExternalroomsRecyclerView == null) {
        break missingId;
      }

      id = R.id.patient_externalrooms_toolbar;
      Toolbar patientExternalroomsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (patientExternalroomsToolbar == null) {
        break missingId;
      }

      id = R.id.patient_externalrooms_toolbar_title;
      TextView patientExternalroomsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientExternalroomsToolbarTitle == null) {
        break missingId;
      }

      // The final cast needs the root to be a ConstraintLayout; a different root class throws
      // ClassCastException here, after all children were found.
      return new ActivityPatientRoomsBinding((ConstraintLayout) rootView,
          patientExternalroomsBackButton, binding_patientExternalroomsEmptyResultView,
          patientExternalroomsRecyclerView, patientExternalroomsToolbar,
          patientExternalroomsToolbarTitle);
    }
    // The full resource name makes the failure message identify the view by name rather than by
    // its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
