/*
 * Binds the item_saas_room layout to typed references for its ConstraintLayout root and seven
 * children: a status ImageView, an AppCompatImageView and five text views. inflate builds the view
 * tree and hands its root to bind, which callers may also call directly. bind returns only once
 * all seven ids resolve, so every public field is non-null for the life of the binding and is
 * never reassigned.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemSaasRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appointmentStatus is a plain ImageView while itemImage is an AppCompatImageView. Each field
   * type must match the view declared in the layout, or assigning the result of the generic lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView appointmentStatus;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemUnread;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView norrorexContactName;

  @NonNull
  public final TextView speciality;

  private ItemSaasRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointmentStatus, @NonNull TextView date,
      @NonNull AppCompatImageView itemImage, @NonNull TextView itemUnread,
      @NonNull TextView lastMessage, @NonNull TextView norrorexContactName,
      @NonNull TextView speciality) {
    this.rootView = rootView;
    this.appointmentStatus = appointmentStatus;
    this.date = date;
    this.itemImage = itemImage;
    this.itemUnread = itemUnread;
    this.lastMessage = lastMessage;
    this.norrorexContactName = norrorexContactName;
    this.speciality = speciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaasRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaasRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item itself, because attachToRoot is false. If attaching is asked for,
    // it is done separately below.
    View root = inflater.inflate(R.layout.item_saas_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaasRoomBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run appointment_status, date, item_image, item_unread, last_message, the contact
    // name, speciality. If item_unread is the first one missing, id equals R.id.item_unread at the
    // break and the remaining three are skipped.
    missingId: {
      id = R.id.appointment_status;
      ImageView appointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStatus == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_unread;
      TextView itemUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemUnread == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.norrorex_contact_name;
      TextView norrorexContactName = ViewBindings.findChildViewById(rootView, id);
      if (norrorexContactName == null) {
        break missingId;
      }

      id = R.id.speciality;
      TextView speciality = ViewBindings.findChildViewById(rootView, id);
      if (speciality == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemSaasRoomBinding((ConstraintLayout) rootView, appointmentStatus, date,
          itemImage, itemUnread, lastMessage, norrorexContactName, speciality);
    }
    // The message carries the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
