/*
 * Binds the content_pro_room_address layout to a holder of an icon, three text views and a layout
 * field. The layout field aboutContent is the root view itself, not a looked-up child. inflate
 * builds the tree and always ends in bind. bind checks the four real children by id before calling
 * the private constructor, so every field of a returned holder is non-null.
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

public final class ContentProRoomAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // The parent is used only for layout params; with attachToRoot false, the inflated root is
    // returned so bind can be called on it.
    View root = inflater.inflate(R.layout.content_pro_room_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // aboutContent is taken straight from the root with no lookup, so it cannot cause the
      // missing-id exception; a root that is not a ConstraintLayout throws ClassCastException at
      // this first step.
      ConstraintLayout aboutContent = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup, so a break leaves the first absent view's id,
      // in the order address_description, address_icon, address_title, work_name.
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

      // rootView appears twice, as the root and as aboutContent, so getRoot and aboutContent refer
      // to the same view.
      return new ContentProRoomAddressBinding((ConstraintLayout) rootView, aboutContent,
          addressDescription, addressIcon, addressTitle, workName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
