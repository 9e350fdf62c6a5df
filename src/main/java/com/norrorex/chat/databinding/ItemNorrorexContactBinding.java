/*
 * Binds the letter, name and target text views of the item_norrorex_contact layout to final fields
 * under a ConstraintLayout root. Both inflate overloads lead to bind, which looks each view up in
 * turn and stops at the first one missing with a named error. A binding is built only once every
 * lookup has returned a view.
 */
package com.norrorex.chat.databinding;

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
 * Views of item_norrorex_contact. All three text views are required, so bind fails rather than
 * leave one null.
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
    // Uses no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorrorexContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_norrorex_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorrorexContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is item_letter, item_name, item_target, each setting id first. For example,
    // if item_letter is found but item_name is not, id stays at R.id.item_name, the exception
    // names it, and item_target is never searched.
    missingId: {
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

      // Reached only when all three views were found; the cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ItemNorrorexContactBinding((ConstraintLayout) rootView, itemLetter, itemName,
          itemTarget);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
