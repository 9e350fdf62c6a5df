/*
 * Gives typed access to the alert item layout, whose LinearLayout root holds a single TextView
 * with id message. inflate builds the tree and hands the root to bind. bind returns a binding if
 * the message view exists and otherwise throws a NullPointerException naming its id. The date item
 * binding uses the same message id.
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

/**
 * Typed handles to the norrorex_item_alert layout: a LinearLayout root with one required TextView.
 */
public final class NorrorexItemAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private NorrorexItemAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches by addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexItemAlertBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported below.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only if message was found. A root that is not a LinearLayout then fails here with
      // a ClassCastException.
      return new NorrorexItemAlertBinding((LinearLayout) rootView, message);
    }
    // With only one lookup, id can only be R.id.message at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
