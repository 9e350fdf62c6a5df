/*
 * Gives typed references to the views of fragment_charge_form: sixteen child views looked up by
 * ID, plus paymentContainer, which is the ConstraintLayout root itself. Both inflate overloads
 * funnel into bind, which checks the IDs in a fixed order. It either returns a complete binding or
 * throws NullPointerException naming the first missing ID. amount is the single editable field, an
 * AppCompatEditText; the others are text views, layouts, one MaterialButton and one plain View.
 * Fields are final and set once, so the binding must be rebuilt for a new tree.
 */
package com.norrorex.chat.databinding;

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
   * Private and reachable only through getRoot; the same object is also published as
   * paymentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final ConstraintLayout amountButton;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final ConstraintLayout amountResume;

  @NonNull
  public final MaterialButton chargeButton;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final AppCompatTextView howMuchLabel;

  /**
   * Not found by ID: bind assigns the root view here, so it is identical to the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final AppCompatTextView serviceLabel;

  @NonNull
  public final AppCompatTextView serviceValue;

  /**
   * Typed as plain View, so any class of view with this ID is accepted and only View methods are
   * available without a cast.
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
   * Private; only bind calls it, after every lookup has returned non-null, so no field is null.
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
    // Null parent and no attach: the root is detached and its layout params are not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The inflater only uses parent
    // for layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_charge_form, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChargeFormBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its ID can be reported below.
    int id;
    // Lookups run in the order the fields are declared, and id records the current one so the
    // first absent view is what gets reported. For example, a missing error_label breaks with id
    // equal to R.id.error_label after six views were found.
    missingId: {
      id = R.id.amount;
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

      // No lookup for paymentContainer: it is the root cast to ConstraintLayout, and id keeps
      // R.id.how_much_label until the next assignment, which is harmless because nothing breaks in
      // between. If rootView is not a ConstraintLayout, this cast throws ClassCastException before
      // the remaining eight lookups run.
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

      // Reached only when all sixteen lookups succeed; the root is cast again, yielding the same
      // object already held in paymentContainer.
      return new FragmentChargeFormBinding((ConstraintLayout) rootView, amount, amountButton,
          amountLabel, amountResume, chargeButton, currency, errorLabel, howMuchLabel,
          paymentContainer, serviceLabel, serviceValue, shadow, termsLabel, totalLabel, totalValue,
          tpvLabel, tpvValue);
    }
    // Resolves the last attempted ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
