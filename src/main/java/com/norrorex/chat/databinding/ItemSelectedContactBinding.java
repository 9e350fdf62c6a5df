/*
 * Holds typed references to the item_selected_contact layout: three text views for contact name,
 * letter and remove, under a ConstraintLayout root. Both inflate methods inflate the layout and
 * pass the root to bind. bind resolves the three views by id in that order. It returns the holder
 * only if all three exist; otherwise it throws, naming the first missing id.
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

public final class ItemSelectedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView itemLetter;

  /**
   * Typed as a TextView; bind fills it from the item_remove id like the other two text views.
   */
  @NonNull
  public final TextView itemRemove;

  /**
   * Called only from bind, so each field holds a view already checked for null.
   */
  private ItemSelectedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactName, @NonNull TextView itemLetter,
      @NonNull TextView itemRemove) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.itemLetter = itemLetter;
    this.itemRemove = itemRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does so, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Only the first missing view in the order contact name, letter, remove is ever reported.
    missingId: {
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.item_letter;
      TextView itemLetter = ViewBindings.findChildViewById(rootView, id);
      if (itemLetter == null) {
        break missingId;
      }

      id = R.id.item_remove;
      TextView itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      return new ItemSelectedContactBinding((ConstraintLayout) rootView, contactName, itemLetter,
          itemRemove);
    }
    // With only item_letter absent, id is R.id.item_letter, and its full resource name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
