/*
 * Binds the activity_charge_detail layout to typed, non-null view fields covering its toolbar,
 * date header, patient block, charge block and bottom message area. Either inflate overload
 * creates the view tree and passes it to bind, which searches for twenty-six child views by id in
 * a fixed order. bind constructs the binding only after every lookup succeeds; the first miss ends
 * the search and throws an exception naming that id. The root is cast to ConstraintLayout and
 * exposed through getRoot. Instances keep only final references to views they do not own or
 * change, so repeated inflation gives independent bindings.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norrorex.chat.R;

public final class ActivityChargeDetailBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind sets it by casting its argument, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and guaranteed non-null because bind
   * refuses to construct the binding when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout bottomInfoContainer;

  @NonNull
  public final View bottomInfoDelimiter;

  @NonNull
  public final AppCompatTextView bottomInfoMessage;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Declared as AppCompatTextView, so the view with id cancel_payment_button must be that type or
   * a subclass; a plain Button there would make the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cancelPaymentButton;

  @NonNull
  public final AppCompatTextView chargeConceptLabel;

  @NonNull
  public final AppCompatTextView chargeConceptValue;

  @NonNull
  public final AppCompatTextView chargeConsultationPrice;

  @NonNull
  public final View chargeDelimiter;

  @NonNull
  public final AppCompatImageView chargeImage;

  @NonNull
  public final ConstraintLayout chargeInfoContainer;

  @NonNull
  public final AppCompatTextView chargePatientPriceLabel;

  @NonNull
  public final AppCompatTextView chargePatientPriceValue;

  /**
   * A LottieAnimationView from the Lottie library; bind requires the view with id
   * charge_status_anim to have this type.
   */
  @NonNull
  public final LottieAnimationView chargeStatusAnim;

  @NonNull
  public final AppCompatTextView chargeStatusValue;

  /**
   * Declared as LinearLayout, unlike the ConstraintLayout containers, so the date_header view must
   * be a LinearLayout or subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final AppCompatTextView dateHeaderLabel;

  @NonNull
  public final AppCompatTextView dateHeaderValue;

  @NonNull
  public final AppCompatImageView patientImage;

  @NonNull
  public final ConstraintLayout patientInfoContainer;

  @NonNull
  public final View patientInfoDelimiter;

  @NonNull
  public final AppCompatTextView patientNameLabel;

  @NonNull
  public final AppCompatTextView patientNameValue;

  /**
   * Typed only as View, so any widget type under the id shadow satisfies bind; the same applies to
   * the delimiter fields.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references.
   */
  private ActivityChargeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomInfoContainer, @NonNull View bottomInfoDelimiter,
      @NonNull AppCompatTextView bottomInfoMessage, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatTextView cancelPaymentButton, @NonNull AppCompatTextView chargeConceptLabel,
      @NonNull AppCompatTextView chargeConceptValue,
      @NonNull AppCompatTextView chargeConsultationPrice, @NonNull View chargeDelimiter,
      @NonNull AppCompatImageView chargeImage, @NonNull ConstraintLayout chargeInfoContainer,
      @NonNull AppCompatTextView chargePatientPriceLabel,
      @NonNull AppCompatTextView chargePatientPriceValue,
      @NonNull LottieAnimationView chargeStatusAnim, @NonNull AppCompatTextView chargeStatusValue,
      @NonNull LinearLayout dateHeader, @NonNull AppCompatTextView dateHeaderLabel,
      @NonNull AppCompatTextView dateHeaderValue, @NonNull AppCompatImageView patientImage,
      @NonNull ConstraintLayout patientInfoContainer, @NonNull View patientInfoDelimiter,
      @NonNull AppCompatTextView patientNameLabel, @NonNull AppCompatTextView patientNameValue,
      @NonNull View shadow, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomInfoDelimiter = bottomInfoDelimiter;
    this.bottomInfoMessage = bottomInfoMessage;
    this.btnBack = btnBack;
    this.cancelPaymentButton = cancelPaymentButton;
    this.chargeConceptLabel = chargeConceptLabel;
    this.chargeConceptValue = chargeConceptValue;
    this.chargeConsultationPrice = chargeConsultationPrice;
    this.chargeDelimiter = chargeDelimiter;
    this.chargeImage = chargeImage;
    this.chargeInfoContainer = chargeInfoContainer;
    this.chargePatientPriceLabel = chargePatientPriceLabel;
    this.chargePatientPriceValue = chargePatientPriceValue;
    this.chargeStatusAnim = chargeStatusAnim;
    this.chargeStatusValue = chargeStatusValue;
    this.dateHeader = dateHeader;
    this.dateHeaderLabel = dateHeaderLabel;
    this.dateHeaderValue = dateHeaderValue;
    this.patientImage = patientImage;
    this.patientInfoContainer = patientInfoContainer;
    this.patientInfoDelimiter = patientInfoDelimiter;
    this.patientNameLabel = patientNameLabel;
    this.patientNameValue = patientNameValue;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the view given to bind, as a ConstraintLayout, fulfilling the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflater cannot derive layout params from one and the root stays
   * detached.
   */
  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation, optional attachment and binding happen in that order, so with attachToParent true a
   * missing view throws only after the root has been added to parent.
   */
  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params, but attachment is deferred by passing false and handled
    // below.
    View root = inflater.inflate(R.layout.activity_charge_detail, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty-six required children under rootView and builds the binding only if each
   * is found with the declared type.
   */
  @NonNull
  public static ActivityChargeDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup breaks out of this block, skipping the return and reaching the
    // throw with id set to the id that failed.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: if
      // charge_image and shadow are both absent, the message names charge_image because it is
      // checked earlier.
      id = R.id.bottom_info_container;
      ConstraintLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.bottom_info_delimiter;
      View bottomInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoDelimiter == null) {
        break missingId;
      }

      id = R.id.bottom_info_message;
      AppCompatTextView bottomInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoMessage == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cancel_payment_button;
      AppCompatTextView cancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentButton == null) {
        break missingId;
      }

      id = R.id.charge_concept_label;
      AppCompatTextView chargeConceptLabel = ViewBindings.findChildViewById(rootView, id);
      if (chargeConceptLabel == null) {
        break missingId;
      }

      id = R.id.charge_concept_value;
      AppCompatTextView chargeConceptValue = ViewBindings.findChildViewById(rootView, id);
      if (chargeConceptValue == null) {
        break missingId;
      }

      id = R.id.charge_consultation_price;
      AppCompatTextView chargeConsultationPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargeConsultationPrice == null) {
        break missingId;
      }

      id = R.id.charge_delimiter;
      View chargeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (chargeDelimiter == null) {
        break missingId;
      }

      id = R.id.charge_image;
      AppCompatImageView chargeImage = ViewBindings.findChildViewById(rootView, id);
      if (chargeImage == null) {
        break missingId;
      }

      id = R.id.charge_info_container;
      ConstraintLayout chargeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeInfoContainer == null) {
        break missingId;
      }

      id = R.id.charge_patient_price_label;
      AppCompatTextView chargePatientPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (chargePatientPriceLabel == null) {
        break missingId;
      }

      id = R.id.charge_patient_price_value;
      AppCompatTextView chargePatientPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (chargePatientPriceValue == null) {
        break missingId;
      }

      id = R.id.charge_status_anim;
      // The generic lookup result is cast to LottieAnimationView on assignment, so a view of
      // another type under this id throws ClassCastException here, not NullPointerException.
      LottieAnimationView chargeStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatusAnim == null) {
        break missingId;
      }

      id = R.id.charge_status_value;
      AppCompatTextView chargeStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatusValue == null) {
        break missingId;
      }

      id = R.id.date_header;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.date_header_label;
      AppCompatTextView dateHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderLabel == null) {
        break missingId;
      }

      id = R.id.date_header_value;
      AppCompatTextView dateHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderValue == null) {
        break missingId;
      }

      id = R.id.patient_image;
      AppCompatImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = R.id.patient_info_container;
      ConstraintLayout patientInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoContainer == null) {
        break missingId;
      }

      id = R.id.patient_info_delimiter;
      View patientInfoDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDelimiter == null) {
        break missingId;
      }

      id = R.id.patient_name_label;
      AppCompatTextView patientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLabel == null) {
        break missingId;
      }

      id = R.id.patient_name_value;
      AppCompatTextView patientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (patientNameValue == null) {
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

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityChargeDetailBinding((ConstraintLayout) rootView, bottomInfoContainer,
          bottomInfoDelimiter, bottomInfoMessage, btnBack, cancelPaymentButton,
          chargeConceptLabel, chargeConceptValue, chargeConsultationPrice, chargeDelimiter,
          chargeImage, chargeInfoContainer, chargePatientPriceLabel, chargePatientPriceValue,
          chargeStatusAnim, chargeStatusValue, dateHeader, dateHeaderLabel, dateHeaderValue,
          patientImage, patientInfoContainer, patientInfoDelimiter, patientNameLabel,
          patientNameValue, shadow, toolbar, toolbarTitle);
    }
    // Converts the failing numeric id into its resource name, so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
