/*
 * Turns the content_empty_saas_rooms layout into a holder object with one typed field per view it
 * needs. The inflate methods build the view tree and pass its root to bind. bind looks up nine
 * child views by id, checks each one, and only then calls the private constructor. Callers can
 * either inflate a new tree or bind a tree they already have. If any id is absent, bind throws
 * instead of returning a partly filled holder.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrorex.chat.R;

/**
 * Instances come only from bind, since the constructor is private, and each one wraps exactly one
 * view tree.
 */
public final class ContentEmptySaasRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final AppCompatImageView chatsIcon;

  @NonNull
  public final ConstraintLayout chatsLayout;

  @NonNull
  public final AppCompatTextView chatsMessage;

  @NonNull
  public final FloatingActionButton fakeFab;

  @NonNull
  public final ConstraintLayout invitationsLayout;

  @NonNull
  public final AppCompatImageView inviteIcon;

  @NonNull
  public final AppCompatTextView inviteMessage;

  @NonNull
  public final AppCompatTextView invitedTitle;

  /**
   * Stores references only; every lookup and null check has already happened in bind before this
   * runs.
   */
  private ContentEmptySaasRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideLine, @NonNull AppCompatImageView chatsIcon,
      @NonNull ConstraintLayout chatsLayout, @NonNull AppCompatTextView chatsMessage,
      @NonNull FloatingActionButton fakeFab, @NonNull ConstraintLayout invitationsLayout,
      @NonNull AppCompatImageView inviteIcon, @NonNull AppCompatTextView inviteMessage,
      @NonNull AppCompatTextView invitedTitle) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.chatsIcon = chatsIcon;
    this.chatsLayout = chatsLayout;
    this.chatsMessage = chatsMessage;
    this.fakeFab = fakeFab;
    this.invitationsLayout = invitationsLayout;
    this.inviteIcon = inviteIcon;
    this.inviteMessage = inviteMessage;
    this.invitedTitle = invitedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptySaasRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params until some container
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptySaasRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot stays
    // false so the inflater returns the root itself rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.content_empty_saas_rooms, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptySaasRoomsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on an early break id holds the first absent view in
    // this order; if chats_icon is missing, the checks stop there and the later ids are never
    // looked up.
    missingId: {
      id = R.id.center_guide_line;
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.chats_icon;
      AppCompatImageView chatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatsIcon == null) {
        break missingId;
      }

      id = R.id.chats_layout;
      ConstraintLayout chatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatsLayout == null) {
        break missingId;
      }

      id = R.id.chats_message;
      AppCompatTextView chatsMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatsMessage == null) {
        break missingId;
      }

      id = R.id.fake_fab;
      FloatingActionButton fakeFab = ViewBindings.findChildViewById(rootView, id);
      if (fakeFab == null) {
        break missingId;
      }

      id = R.id.invitations_layout;
      ConstraintLayout invitationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationsLayout == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      AppCompatImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_message;
      AppCompatTextView inviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (inviteMessage == null) {
        break missingId;
      }

      id = R.id.invited_title;
      AppCompatTextView invitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitedTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContentEmptySaasRoomsBinding((ConstraintLayout) rootView, centerGuideLine,
          chatsIcon, chatsLayout, chatsMessage, fakeFab, invitationsLayout, inviteIcon,
          inviteMessage, invitedTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
