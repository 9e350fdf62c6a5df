/*
 * Wraps the view tree of fragment_block_pro_room_bottom_sheet, giving typed access to its
 * ConstraintLayout root and nine child views found by ID. Both inflate overloads end in bind,
 * which looks the IDs up in a fixed order starting with close_button. It builds the binding only
 * if every one is present and throws otherwise. All fields are final and set once in the private
 * constructor, so the references stay tied to the tree that was bound.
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

public final class FragmentBlockProRoomBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView disrespectOrSpamIcon;

  @NonNull
  public final ConstraintLayout disrespectOrSpamLayout;

  @NonNull
  public final AppCompatImageView finishedConsultationIcon;

  @NonNull
  public final ConstraintLayout finishedProConsultationLayout;

  @NonNull
  public final AppCompatTextView proBottomSheetTitle;

  /**
   * The only field typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView unknownIcon;

  @NonNull
  public final ConstraintLayout unknownProLayout;

  private FragmentBlockProRoomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatImageView disrespectOrSpamIcon,
      @NonNull ConstraintLayout disrespectOrSpamLayout,
      @NonNull AppCompatImageView finishedConsultationIcon,
      @NonNull ConstraintLayout finishedProConsultationLayout,
      @NonNull AppCompatTextView proBottomSheetTitle, @NonNull View shadow,
      @NonNull AppCompatImageView unknownIcon, @NonNull ConstraintLayout unknownProLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.disrespectOrSpamIcon = disrespectOrSpamIcon;
    this.disrespectOrSpamLayout = disrespectOrSpamLayout;
    this.finishedConsultationIcon = finishedConsultationIcon;
    this.finishedProConsultationLayout = finishedProConsultationLayout;
    this.proBottomSheetTitle = proBottomSheetTitle;
    this.shadow = shadow;
    this.unknownIcon = unknownIcon;
    this.unknownProLayout = unknownProLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockProRoomBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockProRoomBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because the third argument is false. When attaching is
    // asked for, it is done by the addView below, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_block_pro_room_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bound after any attach, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBlockProRoomBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its ID can be reported below.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id on that view. For
    // example, a missing disrespect_or_spam_layout stops after two successful lookups with id set
    // to R.id.disrespect_or_spam_layout.
    missingId: {
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disrespect_or_spam_icon;
      AppCompatImageView disrespectOrSpamIcon = ViewBindings.findChildViewById(rootView, id);
      if (disrespectOrSpamIcon == null) {
        break missingId;
      }

      id = R.id.disrespect_or_spam_layout;
      ConstraintLayout disrespectOrSpamLayout = ViewBindings.findChildViewById(rootView, id);
      if (disrespectOrSpamLayout == null) {
        break missingId;
      }

      id = R.id.finished_consultation_icon;
      AppCompatImageView finishedConsultationIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedConsultationIcon == null) {
        break missingId;
      }

      id = R.id.finished_pro_consultation_layout;
      ConstraintLayout finishedProConsultationLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedProConsultationLayout == null) {
        break missingId;
      }

      id = R.id.pro_bottom_sheet_title;
      AppCompatTextView proBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (proBottomSheetTitle == null) {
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

      id = R.id.unknown_pro_layout;
      ConstraintLayout unknownProLayout = ViewBindings.findChildViewById(rootView, id);
      if (unknownProLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentBlockProRoomBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          disrespectOrSpamIcon, disrespectOrSpamLayout, finishedConsultationIcon,
          finishedProConsultationLayout, proBottomSheetTitle, shadow, unknownIcon,
          unknownProLayout);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is the only outcome of bind when a view is missing, so a caller never receives a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
