/*
 * Binds the content_pro_room_address layout: a ConstraintLayout root that is also exposed as
 * aboutContent, plus a required icon and three text views. inflate builds the tree and delegates
 * to bind. bind takes the root by cast, then looks up the four child IDs in order and throws for
 * the first one it cannot find.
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

public final class ContentProRoomAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout aboutContent;

  @NonNull
  public final AppCompatTextView addressDescription;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final AppCompatTextView addressTitle;

  @NonNull
  public final AppCompatTextView workName;

  private ContentProRoomAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutContent, @NonNull AppCompatTextView addressDescription,
      @NonNull AppCompatImageView addressIcon, @NonNull AppCompatTextView addressTitle,
      @NonNull AppCompatTextView workName) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.addressDescription = addressDescription;
    this.addressIcon = addressIcon;
    this.addressTitle = addressTitle;
    this.workName = workName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProRoomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and addView attaches
    // when requested; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.content_pro_room_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The root is taken by cast before id is first written, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the missing-ID
      // message.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

      // From here on, id is updated before each lookup so that a break reports the view that
      // failed.
      id = R.id.address_description;
      AppCompatTextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.address_icon;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_title;
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.work_name;
      AppCompatTextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded. rootView and aboutContent receive the
      // same object.
      return new ContentProRoomAddressBinding((ConstraintLayout) rootView, aboutContent,
          addressDescription, addressIcon, addressTitle, workName);
    }
    // For example, if address_description, address_icon and address_title are found but work_name
    // is not, id holds R.id.work_name and the message ends in id/work_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
