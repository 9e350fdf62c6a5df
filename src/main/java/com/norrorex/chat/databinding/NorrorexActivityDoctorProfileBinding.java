/*
 * Holds typed references to the views of the doctor profile layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up twelve child views by resource
 * id and only then calls the private constructor. All fields are final and set once, so a binding
 * always refers to the same view instances. If a required view is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexActivityDoctorProfileBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned by getRoot typed as ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final TextView descriptionLayoutHeader;

  @NonNull
  public final LinearLayout doctorLayout;

  @NonNull
  public final ImageView doctorSpecialityIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final CardView scheduleCard;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleLayoutHeader;

  @NonNull
  public final TextView speciality;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private NorrorexActivityDoctorProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull RelativeLayout descriptionLayout,
      @NonNull TextView descriptionLayoutHeader, @NonNull LinearLayout doctorLayout,
      @NonNull ImageView doctorSpecialityIcon, @NonNull TextView name, @NonNull ImageView photo,
      @NonNull TextView schedule, @NonNull CardView scheduleCard,
      @NonNull RelativeLayout scheduleLayout, @NonNull TextView scheduleLayoutHeader,
      @NonNull TextView speciality) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLayoutHeader = descriptionLayoutHeader;
    this.doctorLayout = doctorLayout;
    this.doctorSpecialityIcon = doctorSpecialityIcon;
    this.name = name;
    this.photo = photo;
    this.schedule = schedule;
    this.scheduleCard = scheduleCard;
    this.scheduleLayout = scheduleLayout;
    this.scheduleLayoutHeader = scheduleLayoutHeader;
    this.speciality = speciality;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflater returns the layout root itself rather
    // than the parent. A parent, when given, still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.norrorex_activity_doctor_profile, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityDoctorProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block it still holds
    // the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and full
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.description;
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first one in this sequence is reported.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_layout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_layout_header;
      TextView descriptionLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayoutHeader == null) {
        break missingId;
      }

      id = R.id.doctor_layout;
      LinearLayout doctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorLayout == null) {
        break missingId;
      }

      id = R.id.doctor_speciality_icon;
      ImageView doctorSpecialityIcon = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpecialityIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.schedule_card;
      CardView scheduleCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCard == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      RelativeLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_layout_header;
      TextView scheduleLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayoutHeader == null) {
        break missingId;
      }

      id = R.id.speciality;
      TextView speciality = ViewBindings.findChildViewById(rootView, id);
      if (speciality == null) {
        break missingId;
      }

      // Assumes the given root is a ScrollView; a root of another type throws ClassCastException
      // here even when all children were found.
      return new NorrorexActivityDoctorProfileBinding((ScrollView) rootView, description, descriptionLayout,
          descriptionLayoutHeader, doctorLayout, doctorSpecialityIcon, name, photo, schedule,
          scheduleCard, scheduleLayout, scheduleLayoutHeader, speciality);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
