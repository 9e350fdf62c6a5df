/*
 * Binds the item_typing layout, whose root is a LinearLayout, to a typed reference for its single
 * action text view. inflate hands the inflated root to bind. bind throws if action is missing and
 * otherwise wraps the root and that child.
 */
package com.norrorex.kit.databinding;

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
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the item root comes back and not the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypingBinding bind(@NonNull View rootView) {
    // There is a single required child, so the lookup and its failure message both use R.id.action
    // directly.
    TextView action = ViewBindings.findChildViewById(rootView, R.id.action);
    if (action == null) {
      String missingId = rootView.getResources().getResourceName(R.id.action);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemTypingBinding((LinearLayout) rootView, action);
  }
}
