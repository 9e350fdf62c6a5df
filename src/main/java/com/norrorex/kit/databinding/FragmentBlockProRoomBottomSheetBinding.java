/*
 * Binds the fragment_block_pro_room_bottom_sheet layout to typed fields, following the same
 * inflate-then-bind path as the patient bottom sheet binding but with nine children. inflate
 * builds the view tree detached, optionally adds it to a parent, then delegates to bind. bind
 * resolves each child by id in declaration order and stops at the first absent one, turning its id
 * into the exception message. A successful bind yields an instance whose getRoot is the given view
 * cast to ConstraintLayout.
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

public final class FragmentBlockProRoomBottomSheetBinding implements ViewBinding {
  /**
   * The view given to bind, exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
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
   * A bare View, so bind accepts any widget class for the shadow id.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView unknownIcon;

  @NonNull
  public final ConstraintLayout unknownProLayout;

  /**
   * Reachable only from bind, so the non-null annotations here are backed by bind's explicit null
   * checks.
   */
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
  public static FragmentBlockProRoomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params by the
    // inflater; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockProRoomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root; attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_block_pro_room_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockProRoomBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_button;
      // Lookup starts below rootView; a root whose own id is close_button would not satisfy this
      // check.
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
      ConstraintLayout finishedProConsultationLayout = ViewBindings
          .findChildViewById(rootView, id);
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

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentBlockProRoomBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          disrespectOrSpamIcon, disrespectOrSpamLayout, finishedConsultationIcon,
          finishedProConsultationLayout, proBottomSheetTitle, shadow, unknownIcon,
          unknownProLayout);
    }
    // getResourceName turns the failed id into a package:type/entry string; for example a missing
    // unknown_pro_layout, the last lookup, is reported only after the eight earlier children were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
