/*
 * Binds the item_center layout: a root ConstraintLayout holding one icon and one name text view.
 * inflate creates the tree and hands it to bind, which resolves the two children by id and refuses
 * to build the binding if either is absent.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatTextView centerName;

  private ItemCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView centerIcon, @NonNull AppCompatTextView centerName) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.centerName = centerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false to the inflater gives the root layout params from
   * that parent without adding it. addView does the attaching only when asked, and then parent
   * must not be null.
   */
  @NonNull
  public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run icon first, then name. If center_icon is missing, the name is never searched and
    // the exception names center_icon, since id still holds that value when the block is left.
    missingId: {
      id = R.id.center_icon;
      AppCompatImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.center_name;
      AppCompatTextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      return new ItemCenterBinding((ConstraintLayout) rootView, centerIcon, centerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
