/*
 * Binds the item_contact_initial layout, holding only its ConstraintLayout root and the
 * contactInitial text view. inflate delegates to bind, which throws rather than build a binding
 * without that text view.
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

public final class ItemContactInitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactInitial;

  private ItemContactInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactInitial) {
    this.rootView = rootView;
    this.contactInitial = contactInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInitialBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup result is checked once, and if it
    // is null the exception names contact_initial directly. Any other views in the layout are not
    // bound and stay reachable only through getRoot.
    int id = R.id.contact_initial;
    TextView contactInitial = ViewBindings.findChildViewById(rootView, id);
    if (contactInitial == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemContactInitialBinding((ConstraintLayout) rootView, contactInitial);
  }
}
