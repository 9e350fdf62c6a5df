/*
 * Gives typed access to the patient rooms layout: a back button, a toolbar with its title, a
 * RecyclerView and a nested binding for the empty-result content. Both inflate overloads end in
 * bind, which looks up five ids in order and throws a NullPointerException naming the first
 * missing one. When all five ids are found, bind wraps the empty-result view with
 * ContentEmptyExternalroomsBinding and builds the object around the root cast to ConstraintLayout.
 */
package com.norrorex.kit.databinding;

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
   * Stores the nested binding made from the view with id patient_externalrooms_empty_result_view,
   * not the view itself.
   */
  @NonNull
  public final ContentEmptyExternalroomsBinding patientExternalroomsEmptyResultView;

  @NonNull
  public final RecyclerView patientExternalroomsRecyclerView;

  @NonNull
  public final Toolbar patientExternalroomsToolbar;

  @NonNull
  public final TextView patientExternalroomsToolbarTitle;

  /**
   * Private and assigns only; bind is the one caller and has already rejected every null.
   */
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
    // Passes a null parent and no attachment, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_patient_rooms, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after attachment, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run back button, empty-result view, recycler view, toolbar, title. A root without the
   * recycler view passes two lookups and the nested bind, then breaks with id at
   * R.id.patient_externalrooms_recycler_view.
   */
  @NonNull
  public static ActivityPatientRoomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.patient_externalrooms_back_button;
      AppCompatImageButton patientExternalroomsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (patientExternalroomsBackButton == null) {
        break missingId;
      }

      id = R.id.patient_externalrooms_empty_result_view;
      // Fetched as a plain View because it is immediately handed to the nested bind.
      View patientExternalroomsEmptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (patientExternalroomsEmptyResultView == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups, so any exception it throws comes ahead
      // of them.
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

      // The cast is the only check on the root's type and happens after all lookups succeed.
      return new ActivityPatientRoomsBinding((ConstraintLayout) rootView,
          patientExternalroomsBackButton, binding_patientExternalroomsEmptyResultView,
          patientExternalroomsRecyclerView, patientExternalroomsToolbar,
          patientExternalroomsToolbarTitle);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
