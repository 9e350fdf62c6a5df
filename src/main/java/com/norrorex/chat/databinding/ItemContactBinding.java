/*
 * Binds the item_contact layout: a ConstraintLayout root with a Material Components check box and
 * text views for the name, phone, invited label and letter. inflate and bind share one path, with
 * bind resolving each child by id and throwing on the first one missing. The check box field is
 * typed as MaterialCheckBox, so the layout must use that widget for the assignment in the lookup
 * to hold.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norrorex.chat.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox contactCheck;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView invitedLabel;

  @NonNull
  public final TextView itemLetter;

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox contactCheck, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull TextView invitedLabel,
      @NonNull TextView itemLetter) {
    this.rootView = rootView;
    this.contactCheck = contactCheck;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.invitedLabel = invitedLabel;
    this.itemLetter = itemLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent but is only attached when attachToParent is true,
   * through addView. In that case parent must be non-null.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The check box is searched first and item_letter last. A missing view breaks out with id set
    // to it, so the throw below reports only the earliest absent view even when several are
    // missing.
    missingId: {
      id = R.id.contact_check;
      MaterialCheckBox contactCheck = ViewBindings.findChildViewById(rootView, id);
      if (contactCheck == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.invited_label;
      TextView invitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (invitedLabel == null) {
        break missingId;
      }

      id = R.id.item_letter;
      TextView itemLetter = ViewBindings.findChildViewById(rootView, id);
      if (itemLetter == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast fails if rootView is not a
      // ConstraintLayout.
      return new ItemContactBinding((ConstraintLayout) rootView, contactCheck, contactName,
          contactPhone, invitedLabel, itemLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
