/*
 * Binds the content_pro_room_services layout, holding an icon, a subtitle text and a title text
 * under a ConstraintLayout root. Both inflate overloads inflate that layout and finish in bind.
 * bind finds each child by id in a fixed order and throws, naming the first missing one. Only when
 * all are present does it cast the root and build the instance.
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

public final class ContentProRoomServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after its null check, as are the subtitle and title fields.
   */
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
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. False keeps the root detached, and
   * the caller then adds getRoot itself.
   */
  @NonNull
  public static ContentProRoomServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pro_room_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child of the wrong type makes its typed assignment throw ClassCastException; the root is
   * cast last, after all three lookups succeed.
   */
  @NonNull
  public static ContentProRoomServicesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with the id of the view that wasn't found.
    int id;
    missingId: {
      // Order is icon, subtitle, then title; if subtitle and title are both missing, the error
      // names contact_service_subtitle and the title is never searched.
      id = R.id.contact_service_icon;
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
    // Reached only by break, with id set to the lookup that returned null; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
