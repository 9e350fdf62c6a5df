/*
 * Holds typed references to the item_patient_notes layout: a ConstraintLayout root and three text
 * views for date, description and professional name. Both inflate methods build the view tree and
 * pass it to bind. bind finds each child by id and builds the holder only when all three exist;
 * otherwise it throws, naming the first missing id. Callers then read the public fields or
 * getRoot.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemPatientNotesBinding implements ViewBinding {
  /**
   * Set only from bind's cast, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemNotesDate;

  @NonNull
  public final AppCompatTextView itemNotesDescription;

  @NonNull
  public final AppCompatTextView itemNotesProfessionalName;

  /**
   * Private, so bind is the only caller, and every argument is a view it has already checked for
   * null.
   */
  private ItemPatientNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemNotesDate, @NonNull AppCompatTextView itemNotesDescription,
      @NonNull AppCompatTextView itemNotesProfessionalName) {
    this.rootView = rootView;
    this.itemNotesDate = itemNotesDate;
    this.itemNotesDescription = itemNotesDescription;
    this.itemNotesProfessionalName = itemNotesProfessionalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent until some caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater, but attaching is always refused there, so the root's
    // LayoutParams can match the parent while adding stays under attachToParent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_patient_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, so if the date and description views are both absent,
    // item_notes_date is the id reported.
    missingId: {
      id = R.id.item_notes_date;
      AppCompatTextView itemNotesDate = ViewBindings.findChildViewById(rootView, id);
      if (itemNotesDate == null) {
        break missingId;
      }

      id = R.id.item_notes_description;
      AppCompatTextView itemNotesDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemNotesDescription == null) {
        break missingId;
      }

      id = R.id.item_notes_professional_name;
      AppCompatTextView itemNotesProfessionalName = ViewBindings.findChildViewById(rootView, id);
      if (itemNotesProfessionalName == null) {
        break missingId;
      }

      return new ItemPatientNotesBinding((ConstraintLayout) rootView, itemNotesDate,
          itemNotesDescription, itemNotesProfessionalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
