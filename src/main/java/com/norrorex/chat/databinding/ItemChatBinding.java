/*
 * Binds the item_chat row layout, exposing the customer name, date, itemUnread and last message
 * text views and a status icon under a ConstraintLayout root. Creation goes through inflate, which
 * always delegates to bind. bind can also be used on a view tree inflated elsewhere from the same
 * layout. A binding exists only when all five children were found.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView itemUnread;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final AppCompatImageView statusIcon;

  private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customerName,
      @NonNull TextView date, @NonNull TextView itemUnread, @NonNull TextView lastMessage,
      @NonNull AppCompatImageView statusIcon) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.date = date;
    this.itemUnread = itemUnread;
    this.lastMessage = lastMessage;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but never attached by the inflater
   * itself. The addView call is the only attach, so a true flag with a null parent fails there.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups run in declaration order, and the first null one ends the block early. id then
    // names that view, so a layout lacking both date and status_icon reports date, the earlier of
    // the two.
    missingId: {
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new ItemChatBinding((ConstraintLayout) rootView, customerName, date, itemUnread,
          lastMessage, statusIcon);
    }
    // Resolves the id to its resource name so the exception reports which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
