/*
 * Binds a prescription row: a ConstraintLayout root with title, date and doctor text views plus an
 * icon and a download icon. The inflate methods inflate the row and forward the root to bind. bind
 * resolves the five children by ID and returns a binding holding all of them, or throws a
 * NullPointerException naming the first ID it could not find. The binding keeps these references
 * and no other state.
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

public final class NorrorexItemPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three text fields are AppCompatTextView and both icons AppCompatImageView, so the layout's
   * views must be those classes or subclasses for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView prescriptionDate;

  @NonNull
  public final AppCompatTextView prescriptionDoctor;

  @NonNull
  public final AppCompatImageView prescriptionDownloadIcon;

  @NonNull
  public final AppCompatImageView prescriptionIcon;

  @NonNull
  public final AppCompatTextView prescriptionTitle;

  private NorrorexItemPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView prescriptionDate, @NonNull AppCompatTextView prescriptionDoctor,
      @NonNull AppCompatImageView prescriptionDownloadIcon,
      @NonNull AppCompatImageView prescriptionIcon,
      @NonNull AppCompatTextView prescriptionTitle) {
    this.rootView = rootView;
    this.prescriptionDate = prescriptionDate;
    this.prescriptionDoctor = prescriptionDoctor;
    this.prescriptionDownloadIcon = prescriptionDownloadIcon;
    this.prescriptionIcon = prescriptionIcon;
    this.prescriptionTitle = prescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not applied and the row is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind casts, while a given
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.norrorex_item_prescription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemPrescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run date, doctor, download icon, icon, title, which sets which ID is reported: if
      // both prescription_download_icon and prescription_title are missing, the error names
      // prescription_download_icon.
      id = R.id.prescription_date;
      AppCompatTextView prescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDate == null) {
        break missingId;
      }

      id = R.id.prescription_doctor;
      AppCompatTextView prescriptionDoctor = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDoctor == null) {
        break missingId;
      }

      id = R.id.prescription_download_icon;
      // A view under this ID of a class other than AppCompatImageView or a subclass throws
      // ClassCastException on assignment.
      AppCompatImageView prescriptionDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDownloadIcon == null) {
        break missingId;
      }

      id = R.id.prescription_icon;
      AppCompatImageView prescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionIcon == null) {
        break missingId;
      }

      id = R.id.prescription_title;
      AppCompatTextView prescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionTitle == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout for this cast to succeed.
      return new NorrorexItemPrescriptionBinding((ConstraintLayout) rootView, prescriptionDate,
          prescriptionDoctor, prescriptionDownloadIcon, prescriptionIcon, prescriptionTitle);
    }
    // Example: with prescription_icon absent, the three earlier lookups succeed, id holds
    // R.id.prescription_icon, and its package-qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
