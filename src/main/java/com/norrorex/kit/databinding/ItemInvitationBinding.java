/*
 * Binds the item_invitation layout: three TextViews (contact_name, contact_status, item_letter)
 * and a MaterialButton (retry_button) inside a ConstraintLayout root. Callers either inflate a
 * fresh tree through one of the inflate overloads or hand an existing root to bind. bind finds
 * each required child in order and builds the binding only if all four are present; otherwise it
 * throws NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class ItemInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactStatus;

  @NonNull
  public final TextView itemLetter;

  @NonNull
  public final MaterialButton retryButton;

  private ItemInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactName, @NonNull TextView contactStatus,
      @NonNull TextView itemLetter, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactStatus = contactStatus;
    this.itemLetter = itemLetter;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached later by addView, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run in the order contact_name, contact_status, item_letter, retry_button, and the
      // first null ends the search.
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_status;
      TextView contactStatus = ViewBindings.findChildViewById(rootView, id);
      if (contactStatus == null) {
        break missingId;
      }

      id = R.id.item_letter;
      TextView itemLetter = ViewBindings.findChildViewById(rootView, id);
      if (itemLetter == null) {
        break missingId;
      }

      id = R.id.retry_button;
      // The generic result is cast to MaterialButton on assignment, so a view with this id of
      // another type throws ClassCastException rather than returning null.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new ItemInvitationBinding((ConstraintLayout) rootView, contactName, contactStatus,
          itemLetter, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
