/*
 * Gives typed access to the views of the fragment_block_patient_room_bottom_sheet layout through
 * final fields, so callers look each child up only once. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and pass the root to bind. bind can
 * also be called alone on a view inflated elsewhere. It finds ten children by id in a fixed order,
 * casts the root to ConstraintLayout and hands everything to the private constructor, so every
 * field of an instance is non-null. The first child not found stops the lookups and becomes a
 * NullPointerException naming that id.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class FragmentBlockPatientRoomBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind fills it by casting the view it was
   * given, so it is the same object the caller passed in or that inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badReasonIcon;

  @NonNull
  public final ConstraintLayout badReasonLayout;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView finishedAssistanceIcon;

  @NonNull
  public final ConstraintLayout finishedAssistanceLayout;

  @NonNull
  public final AppCompatTextView infoLabelTwo;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView unknownIcon;

  @NonNull
  public final ConstraintLayout unknownPatientLayout;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private FragmentBlockPatientRoomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badReasonIcon, @NonNull ConstraintLayout badReasonLayout,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatImageView finishedAssistanceIcon,
      @NonNull ConstraintLayout finishedAssistanceLayout, @NonNull AppCompatTextView infoLabelTwo,
      @NonNull View shadow, @NonNull AppCompatImageView unknownIcon,
      @NonNull ConstraintLayout unknownPatientLayout) {
    this.rootView = rootView;
    this.badReasonIcon = badReasonIcon;
    this.badReasonLayout = badReasonLayout;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeButton = closeButton;
    this.finishedAssistanceIcon = finishedAssistanceIcon;
    this.finishedAssistanceLayout = finishedAssistanceLayout;
    this.infoLabelTwo = infoLabelTwo;
    this.shadow = shadow;
    this.unknownIcon = unknownIcon;
    this.unknownPatientLayout = unknownPatientLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockPatientRoomBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params for the root; the
    // view gets them only when the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockPatientRoomBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, which is the view bind expects; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_block_patient_room_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockPatientRoomBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bad_reason_icon;
      // findChildViewById searches only the root's descendants, not the root itself; ids that
      // other layouts also use, such as shadow or close_button, match only inside this hierarchy.
      AppCompatImageView badReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (badReasonIcon == null) {
        break missingId;
      }

      id = R.id.bad_reason_layout;
      ConstraintLayout badReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (badReasonLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.finished_assistance_icon;
      AppCompatImageView finishedAssistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedAssistanceIcon == null) {
        break missingId;
      }

      id = R.id.finished_assistance_layout;
      ConstraintLayout finishedAssistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedAssistanceLayout == null) {
        break missingId;
      }

      id = R.id.info_label_two;
      AppCompatTextView infoLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelTwo == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.unknown_icon;
      AppCompatImageView unknownIcon = ViewBindings.findChildViewById(rootView, id);
      if (unknownIcon == null) {
        break missingId;
      }

      id = R.id.unknown_patient_layout;
      ConstraintLayout unknownPatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (unknownPatientLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here, after every lookup has succeeded.
      return new FragmentBlockPatientRoomBottomSheetBinding((ConstraintLayout) rootView,
          badReasonIcon, badReasonLayout, bottomSheetTitle, closeButton, finishedAssistanceIcon,
          finishedAssistanceLayout, infoLabelTwo, shadow, unknownIcon, unknownPatientLayout);
    }
    // id still holds the lookup that failed, so when several children are missing only the first
    // in lookup order is reported; a layout lacking both close_button and shadow yields a name of
    // the form package:id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
