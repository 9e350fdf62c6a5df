/*
 * Binds the content_pro_room_services layout: a root ConstraintLayout with an icon and title and
 * subtitle text views. Both inflate overloads end in bind, which finds the three children by id.
 * bind stops at the first missing one with a NullPointerException naming it, and otherwise builds
 * the binding through the private constructor.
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

public final class ContentProRoomServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactServiceIcon;

  @NonNull
  public final AppCompatTextView contactServiceSubtitle;

  @NonNull
  public final AppCompatTextView contactServiceTitle;

  private ContentProRoomServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactServiceIcon,
      @NonNull AppCompatTextView contactServiceSubtitle,
      @NonNull AppCompatTextView contactServiceTitle) {
    this.rootView = rootView;
    this.contactServiceIcon = contactServiceIcon;
    this.contactServiceSubtitle = contactServiceSubtitle;
    this.contactServiceTitle = contactServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the root's layout_
    // attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProRoomServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pro_room_services, parent, false);
    // Needs a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_service_icon;
      // findChildViewById yields null when the id is not found, which breaks out. A view of
      // another class fails the implicit cast with ClassCastException.
      AppCompatImageView contactServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceIcon == null) {
        break missingId;
      }

      id = R.id.contact_service_subtitle;
      AppCompatTextView contactServiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceSubtitle == null) {
        break missingId;
      }

      id = R.id.contact_service_title;
      AppCompatTextView contactServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceTitle == null) {
        break missingId;
      }

      return new ContentProRoomServicesBinding((ConstraintLayout) rootView, contactServiceIcon,
          contactServiceSubtitle, contactServiceTitle);
    }
    // id still holds the value set before the failing lookup: contact_service_icon,
    // contact_service_subtitle or contact_service_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
