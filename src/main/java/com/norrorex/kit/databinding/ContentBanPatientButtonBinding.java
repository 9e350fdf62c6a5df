/*
 * Binds the ban-patient button layout, whose root ConstraintLayout doubles as
 * patientBlockRoomButton and contains the block/unblock title text. Inflate creates the layout and
 * passes it to bind, which looks up the title by id and reuses the root for the button field.
 */
package com.norrorex.kit.databinding;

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
   * Same view as rootView and as getRoot's result; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout patientBlockRoomButton;

  private ContentBanPatientButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockUnblockTitle, @NonNull ConstraintLayout patientBlockRoomButton) {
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
    // attachToRoot is false so the parent only provides layout params; the conditional addView
    // below performs any attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_ban_patient_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBanPatientButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.block_unblock_title;
      TextView blockUnblockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockUnblockTitle == null) {
        break missingId;
      }

      // Only one id is checked, so the title is the only view that can be reported missing; the
      // root is cast here, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout patientBlockRoomButton = (ConstraintLayout) rootView;

      return new ContentBanPatientButtonBinding((ConstraintLayout) rootView, blockUnblockTitle,
          patientBlockRoomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
