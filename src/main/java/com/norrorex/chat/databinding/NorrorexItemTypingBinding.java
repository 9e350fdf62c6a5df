/*
 * Gives callers the LinearLayout root of the typing layout and its one required image child,
 * either by inflating the layout or by binding a view that already exists; both routes end in the
 * same single-lookup bind.
 */
package com.norrorex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Binding for norrorex_item_typing, whose single required child is the typing image.
 */
public final class NorrorexItemTypingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typing;

  private NorrorexItemTypingBinding(@NonNull LinearLayout rootView, @NonNull ImageView typing) {
    this.rootView = rootView;
    this.typing = typing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false at inflation so the item root is returned. A true flag
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.norrorex_item_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexItemTypingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.typing;
      // With only one lookup, the exception below can only ever name typing.
      ImageView typing = ViewBindings.findChildViewById(rootView, id);
      if (typing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new NorrorexItemTypingBinding((LinearLayout) rootView, typing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
