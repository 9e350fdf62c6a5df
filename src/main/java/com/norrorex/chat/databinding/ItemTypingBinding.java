/*
 * Holds a typed reference to the item_typing layout: a LinearLayout root and one text view named
 * action. Both inflate methods inflate the layout and pass it to bind. bind returns the holder if
 * action is found and otherwise throws, naming the missing id.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemTypingBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the other holders' ConstraintLayout roots; bind casts to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * Private, so action is always the non-null view found by bind.
   */
  private ItemTypingBinding(@NonNull LinearLayout rootView, @NonNull TextView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below, not by the inflater, so true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypingBinding bind(@NonNull View rootView) {
    // With one lookup, the block has one exit: a found action returns, and a missing one breaks
    // out with id equal to R.id.action.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      return new ItemTypingBinding((LinearLayout) rootView, action);
    }
    // Turns R.id.action into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
