/*
 * Binds the activity_patient_notes layout: a toolbar with its title, add and back buttons, a
 * recycler view, and an included empty-result section wrapped in ContentEmptyNotesBinding. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves the ids in a fixed
 * order and gives up at the first one missing, reporting it by resource name. It builds the
 * binding only when all six children resolve.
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

public final class ActivityPatientNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton patientNotesAddButton;

  @NonNull
  public final AppCompatImageButton patientNotesBackButton;

  /**
   * Stored as a nested binding, not a view; its own fields give access to the empty-result
   * content.
   */
  @NonNull
  public final ContentEmptyNotesBinding patientNotesEmptyResultView;

  @NonNull
  public final RecyclerView patientNotesRecyclerView;

  @NonNull
  public final Toolbar patientNotesToolbar;

  @NonNull
  public final TextView patientNotesToolbarTitle;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, is done manually so
    // the returned root is always this layout's root.
    View root = inflater.inflate(R.layout.activity_patient_notes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.patient_notes_add_button;
      // If the view under this id has a class other than AppCompatImageButton, the inferred cast
      // throws ClassCastException instead of taking the missing-view path.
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
      // Looked up as a plain View so it can be passed to the nested bind just below.
      View patientNotesEmptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (patientNotesEmptyResultView == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found; an exception from this call skips the
      // missing-id report and stops the remaining lookups.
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

      // Only reachable when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityPatientNotesBinding((ConstraintLayout) rootView, patientNotesAddButton,
          patientNotesBackButton, binding_patientNotesEmptyResultView, patientNotesRecyclerView,
          patientNotesToolbar, patientNotesToolbarTitle);
    }
    // id holds the last value assigned before the break, which is the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
