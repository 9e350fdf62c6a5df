/*
 * Gives callers typed, non-null references to the ConstraintLayout root of the
 * fragment_block_patient_room_bottom_sheet layout and to ten of its child views found by ID. Every
 * path ends in bind: both inflate overloads build the view tree and then hand it to bind. bind
 * looks up each ID in a fixed order and calls the private constructor only when all ten are found.
 * The fields are final and set once, so a binding reflects the tree it was bound to and must be
 * rebuilt if that tree is replaced.
 */
package com.norrorex.chat.databinding;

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
   * Private and typed as ConstraintLayout because bind casts the root to that class; callers reach
   * it only through getRoot.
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
   * Declared as plain View, so only View methods are available on it without a cast; bind accepts
   * any view class for this ID.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView unknownIcon;

  @NonNull
  public final ConstraintLayout unknownPatientLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentBlockPatientRoomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badReasonIcon, @NonNull ConstraintLayout badReasonLayout,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatImageView finishedAssistanceIcon,
      @NonNull ConstraintLayout finishedAssistanceLayout,
      @NonNull AppCompatTextView infoLabelTwo, @NonNull View shadow,
      @NonNull AppCompatImageView unknownIcon, @NonNull ConstraintLayout unknownPatientLayout) {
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
    // With no parent, the inflated root gets no layout params from a parent and stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockPatientRoomBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; parent is still passed
    // so the inflater can derive the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_block_patient_room_bottom_sheet, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, after inflation
    // has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBlockPatientRoomBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its ID can be reported below.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view. For example, if close_button is absent, id equals R.id.close_button and the three
    // views already found are dropped.
    missingId: {
      id = R.id.bad_reason_icon;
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

      // Reached only when all ten lookups return non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentBlockPatientRoomBottomSheetBinding((ConstraintLayout) rootView,
          badReasonIcon, badReasonLayout, bottomSheetTitle, closeButton, finishedAssistanceIcon,
          finishedAssistanceLayout, infoLabelTwo, shadow, unknownIcon, unknownPatientLayout);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
