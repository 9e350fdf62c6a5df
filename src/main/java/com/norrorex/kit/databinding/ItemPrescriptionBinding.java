/*
 * Binds the item_prescription layout to typed references for its ConstraintLayout root, one image
 * view and three text views. Both inflate overloads end in bind, which callers may also use on a
 * view inflated elsewhere. bind checks the four children in a fixed order and builds the binding
 * only after all of them are found. Once an instance exists, every public field is therefore
 * non-null.
 */
package com.norrorex.kit.databinding;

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
    // Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null, so callers
      // passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run icon, date, professional, title. If both date and title are missing, id stops at
    // item_prescription_label_date and only that name appears in the exception.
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

      return new ItemPrescriptionBinding((ConstraintLayout) rootView, itemPrescriptionImgIcon,
          itemPrescriptionLabelDate, itemPrescriptionLabelProfessional,
          itemPrescriptionLabelTitle);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
