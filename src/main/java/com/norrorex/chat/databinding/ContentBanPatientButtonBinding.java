/*
 * Binds the ban button layout, a ConstraintLayout root holding one required title text, to typed
 * fields. bind searches only for the title. The button field is the root itself, so
 * patientBlockRoomButton and getRoot return one object, and a listener set on either applies to
 * the whole layout.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentBanPatientButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockUnblockTitle;

  /**
   * Same object as the root; bind fills it with a cast, never with a lookup.
   */
  @NonNull
  public final ConstraintLayout patientBlockRoomButton;

  private ContentBanPatientButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockUnblockTitle,
      @NonNull ConstraintLayout patientBlockRoomButton) {
    this.rootView = rootView;
    this.blockUnblockTitle = blockUnblockTitle;
    this.patientBlockRoomButton = patientBlockRoomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBanPatientButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBanPatientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; attaching, when asked, is a later addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_ban_patient_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBanPatientButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_unblock_title;
      TextView blockUnblockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockUnblockTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout patientBlockRoomButton = (ConstraintLayout) rootView;

      return new ContentBanPatientButtonBinding((ConstraintLayout) rootView, blockUnblockTitle,
          patientBlockRoomButton);
    }
    // Only a missing title can break out of the block, so the message always names
    // block_unblock_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
