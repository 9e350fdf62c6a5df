/*
 * Inflates or binds the content_user_profile_notes layout, rooted at a ConstraintLayout, and keeps
 * typed references to its views. Both inflate overloads hand the inflated root to bind, which
 * checks the required children in order and throws on the first missing one. The patientNotes
 * field is the root itself.
 */
package com.norrorex.kit.databinding;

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

public final class ContentUserProfileNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icPatientNotes;

  @NonNull
  public final TextView notesCounter;

  @NonNull
  public final TextView notesHeader;

  /**
   * Same object as rootView, filled by casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout patientNotes;

  @NonNull
  public final View separator;

  private ContentUserProfileNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView icPatientNotes,
      @NonNull TextView notesCounter, @NonNull TextView notesHeader,
      @NonNull ConstraintLayout patientNotes, @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icPatientNotes = icPatientNotes;
    this.notesCounter = notesCounter;
    this.notesHeader = notesHeader;
    this.patientNotes = patientNotes;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfileNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, only when attachToParent is true; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_user_profile_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfileNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled break keeps the failing id. For example, with arrow, ic_patient_notes and
    // notes_counter present but notes_header absent, id is still R.id.notes_header when the
    // exception is built, and separator is never checked.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ic_patient_notes;
      AppCompatImageView icPatientNotes = ViewBindings.findChildViewById(rootView, id);
      if (icPatientNotes == null) {
        break missingId;
      }

      id = R.id.notes_counter;
      TextView notesCounter = ViewBindings.findChildViewById(rootView, id);
      if (notesCounter == null) {
        break missingId;
      }

      id = R.id.notes_header;
      TextView notesHeader = ViewBindings.findChildViewById(rootView, id);
      if (notesHeader == null) {
        break missingId;
      }

      // This cast runs after four successful lookups and before the separator lookup; a root of
      // another type throws ClassCastException here.
      ConstraintLayout patientNotes = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ContentUserProfileNotesBinding((ConstraintLayout) rootView, arrow, icPatientNotes,
          notesCounter, notesHeader, patientNotes, separator);
    }
    // Turns the numeric id into its resource name so the exception text points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
