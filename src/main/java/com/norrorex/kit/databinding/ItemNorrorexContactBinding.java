/*
 * Gives typed access to the item_norrorex_contact layout, three AppCompatTextViews with ids
 * item_letter, item_name and item_target under a ConstraintLayout root. Callers get a binding
 * either from inflate, which builds a new tree, or from bind on an existing root. bind resolves
 * the ids in field order, and the private constructor is reached only after all three lookups
 * succeed.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Binds R.layout.item_norrorex_contact. itemLetter, itemName and itemTarget are required and stay
 * non-null for the life of the binding.
 */
public final class ItemNorrorexContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemLetter;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemTarget;

  private ItemNorrorexContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemLetter, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemTarget) {
    this.rootView = rootView;
    this.itemLetter = itemLetter;
    this.itemName = itemName;
    this.itemTarget = itemTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorrorexContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root has no parent and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorrorexContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; actual attachment is left to
    // addView.
    View root = inflater.inflate(R.layout.item_norrorex_contact, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorrorexContactBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run item_letter, item_name, item_target; if item_name and item_target are both
      // absent, the exception names item_name.
      id = R.id.item_letter;
      AppCompatTextView itemLetter = ViewBindings.findChildViewById(rootView, id);
      if (itemLetter == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_target;
      AppCompatTextView itemTarget = ViewBindings.findChildViewById(rootView, id);
      if (itemTarget == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemNorrorexContactBinding((ConstraintLayout) rootView, itemLetter, itemName,
          itemTarget);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
