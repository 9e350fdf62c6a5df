/*
 * Holds typed references to the item_prescription layout: an image view for the icon and three
 * text views for date, professional and title. Both inflate methods build the tree and pass it to
 * bind. bind finds each view by id under the root. If all four are found, it builds the holder;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemPrescriptionBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemPrescriptionImgIcon;

  @NonNull
  public final TextView itemPrescriptionLabelDate;

  @NonNull
  public final TextView itemPrescriptionLabelProfessional;

  @NonNull
  public final TextView itemPrescriptionLabelTitle;

  /**
   * Only bind calls this, so all four fields are views already found and non-null.
   */
  private ItemPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemPrescriptionImgIcon,
      @NonNull TextView itemPrescriptionLabelDate,
      @NonNull TextView itemPrescriptionLabelProfessional,
      @NonNull TextView itemPrescriptionLabelTitle) {
    this.rootView = rootView;
    this.itemPrescriptionImgIcon = itemPrescriptionImgIcon;
    this.itemPrescriptionLabelDate = itemPrescriptionLabelDate;
    this.itemPrescriptionLabelProfessional = itemPrescriptionLabelProfessional;
    this.itemPrescriptionLabelTitle = itemPrescriptionLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's LayoutParams during inflation, but attaching is done by hand
    // just below. This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Checks the icon, date, professional and title in that order, and stops at the first absent
    // view.
    missingId: {
      id = R.id.item_prescription_img_icon;
      AppCompatImageView itemPrescriptionImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPrescriptionImgIcon == null) {
        break missingId;
      }

      id = R.id.item_prescription_label_date;
      TextView itemPrescriptionLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPrescriptionLabelDate == null) {
        break missingId;
      }

      id = R.id.item_prescription_label_professional;
      TextView itemPrescriptionLabelProfessional = ViewBindings.findChildViewById(rootView, id);
      if (itemPrescriptionLabelProfessional == null) {
        break missingId;
      }

      id = R.id.item_prescription_label_title;
      TextView itemPrescriptionLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPrescriptionLabelTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a missing view is reported before a wrong
      // root type is.
      return new ItemPrescriptionBinding((ConstraintLayout) rootView, itemPrescriptionImgIcon,
          itemPrescriptionLabelDate, itemPrescriptionLabelProfessional, itemPrescriptionLabelTitle);
    }
    // id still holds the last id tried; if only the title view is absent, this gives the name of
    // item_prescription_label_title in the resources' package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
