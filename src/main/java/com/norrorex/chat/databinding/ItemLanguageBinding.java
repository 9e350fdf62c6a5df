/*
 * Gives typed access to the single text view of the item_language layout. inflate creates the
 * layout and passes its root to bind, and bind either returns the binding or throws when the view
 * is absent.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call; a non-null parent only supplies layout
    // parameters, and addView attaches when requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.name;
    // With only one view to resolve, the check is inline: a null result throws at once.
    AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      // The id is turned into its resource name so the failure message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Expects a ConstraintLayout root; another root type fails the cast with ClassCastException.
    return new ItemLanguageBinding((ConstraintLayout) rootView, name);
  }
}
