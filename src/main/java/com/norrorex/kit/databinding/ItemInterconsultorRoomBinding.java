/*
 * Gives typed access to the item_interconsultor_room layout: two AppCompatImageViews (item_avatar,
 * item_status) and two AppCompatTextViews (item_name, item_speciality) under a ConstraintLayout
 * root. The inflate overloads create the tree from the layout resource and pass its root to bind.
 * bind resolves the four ids in a fixed order and stores the results in final fields, so a binding
 * only exists when every view was found.
 */
package com.norrorex.kit.databinding;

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

public final class ItemInterconsultorRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemAvatar;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemSpeciality;

  @NonNull
  public final AppCompatImageView itemStatus;

  private ItemInterconsultorRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemAvatar, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemSpeciality, @NonNull AppCompatImageView itemStatus) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.itemSpeciality = itemSpeciality;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterconsultorRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root gets no parent-derived layout
    // params and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterconsultorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; when asked, attachment is done separately by
    // addView so both paths return the same detached-then-attached root.
    View root = inflater.inflate(R.layout.item_interconsultor_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterconsultorRoomBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup assigns id before searching so that, on a null result, the break leaves id
    // pointing at the view that is absent; for example, if item_name and item_status are both
    // absent, the message names item_name.
    missingId: {
      id = R.id.item_avatar;
      AppCompatImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_speciality;
      AppCompatTextView itemSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeciality == null) {
        break missingId;
      }

      id = R.id.item_status;
      AppCompatImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout,
      // even when all four children are present.
      return new ItemInterconsultorRoomBinding((ConstraintLayout) rootView, itemAvatar, itemName,
          itemSpeciality, itemStatus);
    }
    // getResourceName is called only after a lookup failed, turning the id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
