/*
 * Gives typed access to the patient notes layout: add and back buttons, a toolbar with its title,
 * a RecyclerView and a nested binding for the empty-result content. Both inflate overloads end in
 * bind, which looks up six ids in order and throws a NullPointerException naming the first one
 * that is missing. Only when all six are present is the object built around the root, cast to
 * ConstraintLayout.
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

public final class ActivityPatientNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are AppCompatImageButton, so the add and back actions are told apart only by id
   * and field.
   */
  @NonNull
  public final AppCompatImageButton patientNotesAddButton;

  @NonNull
  public final AppCompatImageButton patientNotesBackButton;

  /**
   * Holds the ContentEmptyNotesBinding made from the view with id patient_notes_empty_result_view,
   * not that view itself.
   */
  @NonNull
  public final ContentEmptyNotesBinding patientNotesEmptyResultView;

  @NonNull
  public final RecyclerView patientNotesRecyclerView;

  @NonNull
  public final Toolbar patientNotesToolbar;

  @NonNull
  public final TextView patientNotesToolbarTitle;

  /**
   * Private and assigns without checks; bind guarantees that every argument was found.
   */
  private ActivityPatientNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton patientNotesAddButton,
      @NonNull AppCompatImageButton patientNotesBackButton,
      @NonNull ContentEmptyNotesBinding patientNotesEmptyResultView,
      @NonNull RecyclerView patientNotesRecyclerView, @NonNull Toolbar patientNotesToolbar,
      @NonNull TextView patientNotesToolbarTitle) {
    this.rootView = rootView;
    this.patientNotesAddButton = patientNotesAddButton;
    this.patientNotesBackButton = patientNotesBackButton;
    this.patientNotesEmptyResultView = patientNotesEmptyResultView;
    this.patientNotesRecyclerView = patientNotesRecyclerView;
    this.patientNotesToolbar = patientNotesToolbar;
    this.patientNotesToolbarTitle = patientNotesToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only informs layout params.
    View root = inflater.inflate(R.layout.activity_patient_notes, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. If only the toolbar title is missing, the
   * first five lookups and the nested bind all succeed, and id is R.id.patient_notes_toolbar_title
   * when the break fires.
   */
  @NonNull
  public static ActivityPatientNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.patient_notes_add_button;
      AppCompatImageButton patientNotesAddButton = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesAddButton == null) {
        break missingId;
      }

      id = R.id.patient_notes_back_button;
      AppCompatImageButton patientNotesBackButton = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesBackButton == null) {
        break missingId;
      }

      id = R.id.patient_notes_empty_result_view;
      View patientNotesEmptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesEmptyResultView == null) {
        break missingId;
      }
      // The nested bind runs before the recycler view, toolbar and title lookups, so a failure
      // inside it comes first.
      ContentEmptyNotesBinding binding_patientNotesEmptyResultView = ContentEmptyNotesBinding.bind(patientNotesEmptyResultView);

      id = R.id.patient_notes_recycler_view;
      RecyclerView patientNotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.patient_notes_toolbar;
      Toolbar patientNotesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesToolbar == null) {
        break missingId;
      }

      id = R.id.patient_notes_toolbar_title;
      TextView patientNotesToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesToolbarTitle == null) {
        break missingId;
      }

      // Casting the root is the last step, so a non-ConstraintLayout root fails with a
      // ClassCastException only after every lookup passes.
      return new ActivityPatientNotesBinding((ConstraintLayout) rootView, patientNotesAddButton,
          patientNotesBackButton, binding_patientNotesEmptyResultView, patientNotesRecyclerView,
          patientNotesToolbar, patientNotesToolbarTitle);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
