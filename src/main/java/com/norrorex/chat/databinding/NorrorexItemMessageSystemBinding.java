/*
 * Binds the row for a system message, a ConstraintLayout root holding one AppCompatTextView. The
 * inflate methods inflate the row and pass the root to bind. bind looks up the message view and
 * returns a binding, or throws naming the message ID if it is absent.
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

public final class NorrorexItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  private NorrorexItemMessageSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.norrorex_item_message_system, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMessageSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      // The view under message must be an AppCompatTextView or a subclass, since the lookup's
      // result is cast to the declared variable type.
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new NorrorexItemMessageSystemBinding((ConstraintLayout) rootView, message);
    }
    // Only one lookup exists, so the error here always names the message ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
