/*
 * Holds typed references to the item_saas_room layout: two image views (appointment status and
 * item image) and five text views for date, unread count, last message, contact name and
 * speciality. Both inflate methods inflate the layout and pass the root to bind. bind finds all
 * seven by id in the declared order and builds the holder only if none is absent; otherwise it
 * throws, naming the first absent id.
 */
package com.norrorex.chat.databinding;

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
   * Declared as a plain ImageView while itemImage is an AppCompatImageView; each lookup returns
   * the declared type.
   */
  @NonNull
  public final ImageView appointmentStatus;

  /**
   * Shares the date and speciality ids with ItemProfessionalChatBinding; lookups are limited to
   * this root, so the two layouts stay apart.
   */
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

  /**
   * Seven views plus the root, all already checked by bind, the only caller.
   */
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
    // Uses a null parent and no attaching, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaasRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater; true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_saas_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaasRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // If several views are absent, the one earliest in this sequence is reported, starting with
    // appointment_status.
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

      // Reached only after all seven lookups succeed; the root is then cast to ConstraintLayout.
      return new ItemSaasRoomBinding((ConstraintLayout) rootView, appointmentStatus, date,
          itemImage, itemUnread, lastMessage, norrorexContactName, speciality);
    }
    // With only last_message absent, id is R.id.last_message, and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
