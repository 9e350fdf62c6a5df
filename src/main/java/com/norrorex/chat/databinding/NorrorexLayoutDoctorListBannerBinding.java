/*
 * Binds the doctor list banner layout, whose ConstraintLayout root is itself exposed as
 * doctorListBanner alongside five required children. bind first takes the banner from the root by
 * casting it, then looks up the five children by id in order. The public inflate overloads end in
 * bind too. A missing child raises an exception that names its id, so a returned binding never has
 * a null field.
 */
package com.norrorex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Binding for norrorex_layout_doctor_list_banner. doctorListBanner and the root are the same
 * object.
 */
public final class NorrorexLayoutDoctorListBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. Per the constructor call in bind, it always refers to the same view as
   * doctorListBanner.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doctorListBanner;

  @NonNull
  public final AppCompatTextView doctorListBannerCounter;

  @NonNull
  public final ImageView doctorListBannerIcon;

  @NonNull
  public final ImageView doctorListBannerNavIcon;

  @NonNull
  public final AppCompatTextView doctorListBannerSubtitle;

  @NonNull
  public final AppCompatTextView doctorListBannerTitle;

  private NorrorexLayoutDoctorListBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doctorListBanner,
      @NonNull AppCompatTextView doctorListBannerCounter, @NonNull ImageView doctorListBannerIcon,
      @NonNull ImageView doctorListBannerNavIcon,
      @NonNull AppCompatTextView doctorListBannerSubtitle,
      @NonNull AppCompatTextView doctorListBannerTitle) {
    this.rootView = rootView;
    this.doctorListBanner = doctorListBanner;
    this.doctorListBannerCounter = doctorListBannerCounter;
    this.doctorListBannerIcon = doctorListBannerIcon;
    this.doctorListBannerNavIcon = doctorListBannerNavIcon;
    this.doctorListBannerSubtitle = doctorListBannerSubtitle;
    this.doctorListBannerTitle = doctorListBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutDoctorListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexLayoutDoctorListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the banner root
    // is what gets bound.
    View root = inflater.inflate(R.layout.norrorex_layout_doctor_list_banner, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static NorrorexLayoutDoctorListBannerBinding bind(@NonNull View rootView) {
    // The root view itself is the banner container.
    ConstraintLayout doctorListBanner = (ConstraintLayout) rootView;

    // A root of another type would already have thrown ClassCastException at the cast above, so
    // the exception below concerns only the five children.
    int id;
    // findChildViewById does not match the root itself, so the banner's own id could not be found
    // this way. Only the five children are looked up, and a break leaves id set to the one that
    // failed.
    missingId: {
      id = R.id.doctor_list_banner_counter;
      AppCompatTextView doctorListBannerCounter = ViewBindings.findChildViewById(rootView, id);
      if (doctorListBannerCounter == null) {
        break missingId;
      }

      id = R.id.doctor_list_banner_icon;
      ImageView doctorListBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (doctorListBannerIcon == null) {
        break missingId;
      }

      id = R.id.doctor_list_banner_nav_icon;
      ImageView doctorListBannerNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (doctorListBannerNavIcon == null) {
        break missingId;
      }

      id = R.id.doctor_list_banner_subtitle;
      AppCompatTextView doctorListBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (doctorListBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.doctor_list_banner_title;
      AppCompatTextView doctorListBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (doctorListBannerTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as doctorListBanner, so getRoot() and
      // doctorListBanner are the same object in every instance.
      return new NorrorexLayoutDoctorListBannerBinding((ConstraintLayout) rootView,
          doctorListBanner, doctorListBannerCounter, doctorListBannerIcon, doctorListBannerNavIcon,
          doctorListBannerSubtitle, doctorListBannerTitle);
    }
    // Reached only after a break, so id is one of the five child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
