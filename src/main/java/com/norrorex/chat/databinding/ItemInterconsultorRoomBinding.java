/*
 * Binds the four views of the item_interconsultor_room layout (two images and two texts) to final
 * fields that stay fixed for the life of the binding. inflate creates the layout from resources
 * and routes its root into bind. bind resolves each view or throws, so a returned binding carries
 * no null view. getRoot returns the ConstraintLayout under which the fields were found, for adding
 * to a list or container.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterconsultorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent shape
    // the root's layout parameters; the attach happens explicitly on the next lines, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_interconsultor_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterconsultorRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: avatar, name, speciality, status, and the first miss ends the
    // block. For example, with avatar and name found but item_speciality absent, id is left at
    // R.id.item_speciality and the status lookup is skipped.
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

      // Reached only after all four lookups returned views; the cast expects a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new ItemInterconsultorRoomBinding((ConstraintLayout) rootView, itemAvatar, itemName,
          itemSpeciality, itemStatus);
    }
    // getResourceName turns the numeric id left by the failed step into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
