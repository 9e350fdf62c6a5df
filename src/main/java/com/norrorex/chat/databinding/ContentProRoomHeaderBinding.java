/*
 * Binds the content_pro_room_header layout, holding an image and three texts for a contact plus a
 * separate icon. inflate builds the tree and hands its root to bind. bind finds all five children
 * by id, stopping at the first one missing, and only then casts the root to ConstraintLayout for
 * the constructor. Unlike the center, description and languages bindings, no field here aliases
 * the root.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentProRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contactCollegeNumber;

  @NonNull
  public final AppCompatImageView contactImage;

  @NonNull
  public final AppCompatTextView contactName;

  @NonNull
  public final AppCompatTextView contactSpeciality;

  /**
   * A plain ImageView, unlike contactImage; bind's lookup is typed to match, so an
   * AppCompatImageView under this id also passes, since it extends ImageView.
   */
  @NonNull
  public final ImageView professionalOrganizationIcon;

  /**
   * Reached only from bind once all five children are non-null.
   */
  private ContentProRoomHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contactCollegeNumber, @NonNull AppCompatImageView contactImage,
      @NonNull AppCompatTextView contactName, @NonNull AppCompatTextView contactSpeciality,
      @NonNull ImageView professionalOrganizationIcon) {
    this.rootView = rootView;
    this.contactCollegeNumber = contactCollegeNumber;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactSpeciality = contactSpeciality;
    this.professionalOrganizationIcon = professionalOrganizationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With it
   * false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ContentProRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pro_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only after every lookup succeeds, so a missing child is reported even when
   * the root type is also wrong.
   */
  @NonNull
  public static ContentProRoomHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with the id of the view that wasn't found.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name; if contact_name and contact_speciality are
      // both gone, the error names contact_name.
      id = R.id.contact_college_number;
      AppCompatTextView contactCollegeNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactCollegeNumber == null) {
        break missingId;
      }

      id = R.id.contact_image;
      AppCompatImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_name;
      AppCompatTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_speciality;
      AppCompatTextView contactSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (contactSpeciality == null) {
        break missingId;
      }

      id = R.id.professional_organization_icon;
      ImageView professionalOrganizationIcon = ViewBindings.findChildViewById(rootView, id);
      if (professionalOrganizationIcon == null) {
        break missingId;
      }

      return new ContentProRoomHeaderBinding((ConstraintLayout) rootView, contactCollegeNumber,
          contactImage, contactName, contactSpeciality, professionalOrganizationIcon);
    }
    // id belongs to the lookup that broke out of the block; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
