/*
 * Binds the content_patient_invited layout to a holder of four typed views: an icon, a button, a
 * subtitle and a title. inflate builds the tree from the layout and defers to bind. bind looks up
 * each child by id in turn and builds the holder through the private constructor only when all
 * four exist. If any lookup fails, bind throws with the first absent id's resource name.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class ContentPatientInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView inviteIcon;

  @NonNull
  public final MaterialButton invitedButton;

  @NonNull
  public final AppCompatTextView invitedSubtitle;

  @NonNull
  public final AppCompatTextView invitedTitle;

  private ContentPatientInvitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView inviteIcon, @NonNull MaterialButton invitedButton,
      @NonNull AppCompatTextView invitedSubtitle, @NonNull AppCompatTextView invitedTitle) {
    this.rootView = rootView;
    this.inviteIcon = inviteIcon;
    this.invitedButton = invitedButton;
    this.invitedSubtitle = invitedSubtitle;
    this.invitedTitle = invitedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPatientInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPatientInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root; a parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.content_patient_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPatientInvitedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so it always names the view being checked. For example, a
    // tree lacking invited_button breaks out with that id, and the two later lookups are skipped.
    missingId: {
      id = R.id.invite_icon;
      AppCompatImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invited_button;
      MaterialButton invitedButton = ViewBindings.findChildViewById(rootView, id);
      if (invitedButton == null) {
        break missingId;
      }

      id = R.id.invited_subtitle;
      AppCompatTextView invitedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (invitedSubtitle == null) {
        break missingId;
      }

      id = R.id.invited_title;
      AppCompatTextView invitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitedTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top view to be one; otherwise a
      // ClassCastException is thrown.
      return new ContentPatientInvitedBinding((ConstraintLayout) rootView, inviteIcon,
          invitedButton, invitedSubtitle, invitedTitle);
    }
    // getResourceName gives the full name of the failing id, making the error point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
