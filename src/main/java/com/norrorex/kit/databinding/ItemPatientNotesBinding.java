/*
 * Binds the item_patient_notes layout to typed references for its ConstraintLayout root and three
 * text views. The inflate overloads inflate the layout and hand the result to bind. Callers can
 * also call bind directly on a view that is already inflated. bind looks up every required child
 * before it builds anything, so an instance exists only when all three views were found.
 */
package com.norrorex.kit.databinding;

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
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemNotesDate;

  @NonNull
  public final AppCompatTextView itemNotesDescription;

  @NonNull
  public final AppCompatTextView itemNotesProfessionalName;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root and not the
    // parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_patient_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientNotesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before it searches, so a break leaves id at the first missing view. For
    // example, if the date view is found but item_notes_description is not, the error names
    // item_notes_description and the last view is never looked up.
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
