/*
 * Binds the fragment_charge_form layout, whose root is itself the payment container, to seventeen
 * typed fields. inflate produces the detached view tree, optionally adds it to a parent and
 * delegates to bind. bind resolves sixteen children by id in a fixed order and takes the root as
 * the seventeenth without a lookup, so paymentContainer and getRoot return the same
 * ConstraintLayout. The first missing child aborts binding with a NullPointerException naming its
 * id, and the private constructor is reached only when all sixteen were found.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

public final class FragmentChargeFormBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the same object stored in
   * paymentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An editable text view, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText amount;

  /**
   * Declared as a ConstraintLayout, so bind casts whatever carries the amount_button id to that
   * type rather than to a button class.
   */
  @NonNull
  public final ConstraintLayout amountButton;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final ConstraintLayout amountResume;

  /**
   * Typed as MaterialButton, so the view under charge_button must be a MaterialButton or a
   * subclass for the cast in bind to hold.
   */
  @NonNull
  public final MaterialButton chargeButton;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final AppCompatTextView howMuchLabel;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always refer
   * to the same instance.
   */
  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final AppCompatTextView serviceLabel;

  @NonNull
  public final AppCompatTextView serviceValue;

  /**
   * Plain View, so any widget under the shadow id is accepted.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView termsLabel;

  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final AppCompatTextView totalValue;

  @NonNull
  public final AppCompatTextView tpvLabel;

  @NonNull
  public final AppCompatTextView tpvValue;

  /**
   * Private; bind is the only caller, so every argument has passed a null check or, for rootView
   * and paymentContainer, is the view bind received.
   */
  private FragmentChargeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText amount, @NonNull ConstraintLayout amountButton,
      @NonNull AppCompatTextView amountLabel, @NonNull ConstraintLayout amountResume,
      @NonNull MaterialButton chargeButton, @NonNull AppCompatTextView currency,
      @NonNull AppCompatTextView errorLabel, @NonNull AppCompatTextView howMuchLabel,
      @NonNull ConstraintLayout paymentContainer, @NonNull AppCompatTextView serviceLabel,
      @NonNull AppCompatTextView serviceValue, @NonNull View shadow,
      @NonNull AppCompatTextView termsLabel, @NonNull AppCompatTextView totalLabel,
      @NonNull AppCompatTextView totalValue, @NonNull AppCompatTextView tpvLabel,
      @NonNull AppCompatTextView tpvValue) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountButton = amountButton;
    this.amountLabel = amountLabel;
    this.amountResume = amountResume;
    this.chargeButton = chargeButton;
    this.currency = currency;
    this.errorLabel = errorLabel;
    this.howMuchLabel = howMuchLabel;
    this.paymentContainer = paymentContainer;
    this.serviceLabel = serviceLabel;
    this.serviceValue = serviceValue;
    this.shadow = shadow;
    this.termsLabel = termsLabel;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.tpvLabel = tpvLabel;
    this.tpvValue = tpvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout params stay unset
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_charge_form, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeFormBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amount;
      // Lookups run in field order; if, say, amount and tpv_value were both absent, only amount is
      // reported because the block is left at the first failure.
      AppCompatEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_button;
      ConstraintLayout amountButton = ViewBindings.findChildViewById(rootView, id);
      if (amountButton == null) {
        break missingId;
      }

      id = R.id.amount_label;
      AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_resume;
      ConstraintLayout amountResume = ViewBindings.findChildViewById(rootView, id);
      if (amountResume == null) {
        break missingId;
      }

      id = R.id.charge_button;
      MaterialButton chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.error_label;
      AppCompatTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.how_much_label;
      AppCompatTextView howMuchLabel = ViewBindings.findChildViewById(rootView, id);
      if (howMuchLabel == null) {
        break missingId;
      }

      // The root stands in for the payment container, so no lookup or null check is done and id is
      // not updated; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout paymentContainer = (ConstraintLayout) rootView;

      id = R.id.service_label;
      AppCompatTextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.service_value;
      AppCompatTextView serviceValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceValue == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.terms_label;
      AppCompatTextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = R.id.total_label;
      AppCompatTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_value;
      AppCompatTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.tpv_label;
      AppCompatTextView tpvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tpvLabel == null) {
        break missingId;
      }

      id = R.id.tpv_value;
      AppCompatTextView tpvValue = ViewBindings.findChildViewById(rootView, id);
      if (tpvValue == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView is cast again here and ends up in
      // both rootView and paymentContainer.
      return new FragmentChargeFormBinding((ConstraintLayout) rootView, amount, amountButton,
          amountLabel, amountResume, chargeButton, currency, errorLabel, howMuchLabel,
          paymentContainer, serviceLabel, serviceValue, shadow, termsLabel, totalLabel, totalValue,
          tpvLabel, tpvValue);
    }
    // id holds the last lookup attempted, which is the one that returned null; getResourceName
    // renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
