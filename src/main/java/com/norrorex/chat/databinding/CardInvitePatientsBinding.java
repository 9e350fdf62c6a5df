/*
 * Binds the invite card layout, rooted at a MaterialCardView, to its button, icon, title and
 * subtitle. inflate builds the card and passes its root to bind. bind checks the four ids in order
 * and throws a NullPointerException naming the first missing one. Unlike the screen bindings, this
 * one has no nested include bindings.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norrorex.chat.R;

public final class CardInvitePatientsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final AppCompatImageView inviteIcon;

  @NonNull
  public final TextView inviteSubtitle;

  @NonNull
  public final TextView inviteTitle;

  private CardInvitePatientsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton inviteButton, @NonNull AppCompatImageView inviteIcon,
      @NonNull TextView inviteSubtitle, @NonNull TextView inviteTitle) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.inviteIcon = inviteIcon;
    this.inviteSubtitle = inviteSubtitle;
    this.inviteTitle = inviteTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInvitePatientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no layout params from a parent, so a list or container that
    // adds it later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInvitePatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the card itself, and not the parent, reaches bind.
    View root = inflater.inflate(R.layout.card_invite_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInvitePatientsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // The button is checked first, so a card missing both the button and the title reports
    // invite_button.
    missingId: {
      id = R.id.invite_button;
      MaterialButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      AppCompatImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_subtitle;
      TextView inviteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubtitle == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; otherwise the cast throws after all four lookups have
      // passed.
      return new CardInvitePatientsBinding((MaterialCardView) rootView, inviteButton, inviteIcon,
          inviteSubtitle, inviteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
