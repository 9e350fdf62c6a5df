/*
 * Inflates or binds the content_user_profile_prescriptions layout, rooted at a ConstraintLayout,
 * and stores typed references to its views. Both inflate overloads pass the new root to bind. bind
 * looks up each required child in order, casts the root for patientPrescriptions, and throws with
 * the name of the first id it could not find. The private constructor only stores what bind found.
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

public final class ContentUserProfilePrescriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPatientPrescriptions;

  /**
   * Same object as rootView; set by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout patientPrescriptions;

  @NonNull
  public final AppCompatImageView prescriptionsArrow;

  @NonNull
  public final TextView prescriptionsHeader;

  /**
   * A separate image view from prescriptionsArrow; both have the same declared type, so their
   * roles differ only by id.
   */
  @NonNull
  public final AppCompatImageView prescriptionsInfoImg;

  @NonNull
  public final TextView prescriptionsInfoNewText;

  @NonNull
  public final View separator;

  private ContentUserProfilePrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icPatientPrescriptions,
      @NonNull ConstraintLayout patientPrescriptions,
      @NonNull AppCompatImageView prescriptionsArrow, @NonNull TextView prescriptionsHeader,
      @NonNull AppCompatImageView prescriptionsInfoImg,
      @NonNull TextView prescriptionsInfoNewText, @NonNull View separator) {
    this.rootView = rootView;
    this.icPatientPrescriptions = icPatientPrescriptions;
    this.patientPrescriptions = patientPrescriptions;
    this.prescriptionsArrow = prescriptionsArrow;
    this.prescriptionsHeader = prescriptionsHeader;
    this.prescriptionsInfoImg = prescriptionsInfoImg;
    this.prescriptionsInfoNewText = prescriptionsInfoNewText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfilePrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfilePrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.content_user_profile_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserProfilePrescriptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup the block is left with id naming that view. For example, if
    // ic_patient_prescriptions and prescriptions_arrow are found but prescriptions_header is
    // missing, the exception names prescriptions_header.
    missingId: {
      id = R.id.ic_patient_prescriptions;
      AppCompatImageView icPatientPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (icPatientPrescriptions == null) {
        break missingId;
      }

      // Here the cast comes right after the first lookup, so a root that is not a ConstraintLayout
      // but contains ic_patient_prescriptions fails with ClassCastException before the remaining
      // ids are checked.
      ConstraintLayout patientPrescriptions = (ConstraintLayout) rootView;

      id = R.id.prescriptions_arrow;
      AppCompatImageView prescriptionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsArrow == null) {
        break missingId;
      }

      id = R.id.prescriptions_header;
      TextView prescriptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsHeader == null) {
        break missingId;
      }

      id = R.id.prescriptions_info_img;
      AppCompatImageView prescriptionsInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsInfoImg == null) {
        break missingId;
      }

      id = R.id.prescriptions_info_new_text;
      TextView prescriptionsInfoNewText = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsInfoNewText == null) {
        break missingId;
      }

      // separator is an id shared with other layouts; the search is confined to this root, so it
      // finds only this layout's separator.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (three
      // AppCompatImageView, two TextView), so a swap would still compile while storing views in
      // the wrong fields.
      return new ContentUserProfilePrescriptionsBinding((ConstraintLayout) rootView,
          icPatientPrescriptions, patientPrescriptions, prescriptionsArrow, prescriptionsHeader,
          prescriptionsInfoImg, prescriptionsInfoNewText, separator);
    }
    // Only reached through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
