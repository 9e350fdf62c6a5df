/*
 * Binds the content_patient_invited layout: an icon, a MaterialButton and two text views, all
 * required. inflate builds the tree and delegates to bind. bind looks up the four IDs in
 * declaration order, stops at the first one that is absent and throws with that ID's resource
 * name. Otherwise it returns an instance whose fields and getRoot refer to views in that tree.
 */
package com.norrorex.chat.databinding;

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

  /**
   * The layout is always inflated without attaching. The parent only decides the type of layout
   * params, and addView attaches the root when attachToParent is true; a null parent in that case
   * throws NullPointerException.
   */
  @NonNull
  public static ContentPatientInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_patient_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPatientInvitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Because id is updated before each lookup, a break carries the failing ID out of the block. A
    // new lookup must keep that order, or the message would name the wrong view.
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

      // Reached only after all four lookups return views. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ContentPatientInvitedBinding((ConstraintLayout) rootView, inviteIcon, invitedButton,
          invitedSubtitle, invitedTitle);
    }
    // For example, if invite_icon and invited_button are found but invited_subtitle is not, id
    // equals R.id.invited_subtitle and the message ends in id/invited_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
