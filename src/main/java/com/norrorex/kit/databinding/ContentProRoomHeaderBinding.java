/*
 * Binds the content_pro_room_header layout: a root ConstraintLayout with a contact image, name,
 * speciality and college-number text views, and an organization icon. The inflate overloads build
 * the tree and delegate to bind. bind looks up the five children in a fixed order and throws on
 * the first one missing; only after all five are found does it cast the root and construct the
 * binding.
 */
package com.norrorex.kit.databinding;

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
   * Declared as plain ImageView, so any ImageView subclass under this id, AppCompatImageView
   * included, passes the lookup.
   */
  @NonNull
  public final ImageView professionalOrganizationIcon;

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

  @NonNull
  public static ContentProRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the layout root, which bind needs, rather than
    // the parent. The add happens in a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_pro_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing.
      // contact_college_number is checked first, so it is named even if the others are absent too.
      id = R.id.contact_college_number;
      AppCompatTextView contactCollegeNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactCollegeNumber == null) {
        break missingId;
      }

      id = R.id.contact_image;
      // Assigning the generic lookup result to AppCompatImageView casts it, so a view of another
      // class under contact_image throws ClassCastException rather than breaking out.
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

      // The root cast happens here, after all lookups, so a wrong root type is detected only once
      // every child exists.
      return new ContentProRoomHeaderBinding((ConstraintLayout) rootView, contactCollegeNumber,
          contactImage, contactName, contactSpeciality, professionalOrganizationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
