/*
 * Holds direct references to the views of the appointment charge layout so callers do not have to
 * look each one up. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or they call bind on a root they already have. bind finds each child by id and
 * builds the holder only when all of them are present. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrorex.chat.R;
import com.norrorex.kit.features.appointments_kit.ui.create.AppointmentConfirmationView;

public final class ActivityAppointmentChargeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * This and confirmationView are both AppointmentConfirmationView instances, told apart only by
   * their ids charge_confirmation_view and confirmation_view.
   */
  @NonNull
  public final AppointmentConfirmationView chargeConfirmationView;

  @NonNull
  public final AppointmentConfirmationView confirmationView;

  @NonNull
  public final AppCompatTextView contactLabel;

  @NonNull
  public final AppCompatTextView contactValue;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final View shadow;

  /**
   * The layout must use the androidx.appcompat Toolbar. The generic lookup result is cast to this
   * declared type when it is assigned in bind, so a different class fails there.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAppointmentChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack,
      @NonNull AppointmentConfirmationView chargeConfirmationView,
      @NonNull AppointmentConfirmationView confirmationView,
      @NonNull AppCompatTextView contactLabel, @NonNull AppCompatTextView contactValue,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView itemImage, @NonNull View shadow,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chargeConfirmationView = chargeConfirmationView;
    this.confirmationView = confirmationView;
    this.contactLabel = contactLabel;
    this.contactValue = contactValue;
    this.header = header;
    this.itemImage = itemImage;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params and the addView below does the attaching. A null parent with attachToParent
    // true fails at that addView.
    View root = inflater.inflate(R.layout.activity_appointment_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, not in rootView itself. Each field of the returned
   * binding is non-null.
   */
  @NonNull
  public static ActivityAppointmentChargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field-name order, so when several views are absent the message names the
      // first one in that order. For example, if both btn_back and toolbar are missing, btn_back
      // is reported.
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.charge_confirmation_view;
      AppointmentConfirmationView chargeConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (chargeConfirmationView == null) {
        break missingId;
      }

      id = R.id.confirmation_view;
      AppointmentConfirmationView confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }

      id = R.id.contact_label;
      AppCompatTextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contact_value;
      AppCompatTextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ActivityAppointmentChargeBinding((ConstraintLayout) rootView, btnBack,
          chargeConfirmationView, confirmationView, contactLabel, contactValue, header, itemImage,
          shadow, toolbar, toolbarTitle, viewPager);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
