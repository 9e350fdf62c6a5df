/*
 * Binds the item_selected_contact layout to typed references for its ConstraintLayout root and
 * three text views: the contact name, itemLetter and itemRemove. inflate delegates to bind. bind
 * refuses to build an instance unless all three children are present.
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

public final class ItemSelectedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView itemLetter;

  @NonNull
  public final TextView itemRemove;

  private ItemSelectedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactName, @NonNull TextView itemLetter, @NonNull TextView itemRemove) {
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
    // Inflates with no parent and leaves the view detached, so the caller must add it to a parent
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this item. When parent is given, it still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_selected_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedContactBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id tracks the lookup in progress. If contact_name resolves but item_letter does not, the
    // break leaves id at R.id.item_letter and item_remove is skipped.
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

      // The cast assumes a ConstraintLayout root.
      return new ItemSelectedContactBinding((ConstraintLayout) rootView, contactName, itemLetter,
          itemRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
