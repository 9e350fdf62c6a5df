/*
 * Binds the add-card layout to typed view fields. inflate turns the layout into a view tree and
 * hands it to bind, which finds each required child by id and builds the immutable holder. A
 * missing view stops bind with a NullPointerException naming the resource, so a layout change must
 * keep every id looked up here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;

/**
 * Holds the views of norrorex_activity_add_credit_card: the card number, expiry and CVC fields,
 * the card image, the alert and the add button. The root ConstraintLayout is itself
 * addCreditCardContainer.
 */
public final class NorrorexActivityAddCreditCardBinding implements ViewBinding {
  /**
   * The same object as addCreditCardContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCreditCardContainer;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton creditCardAddButton;

  @NonNull
  public final TextInputEditText creditCardCvcInputEditText;

  @NonNull
  public final TextInputLayout creditCardCvcInputLayout;

  @NonNull
  public final TextInputEditText creditCardDateInputEditText;

  @NonNull
  public final TextInputLayout creditCardDateInputLayout;

  @NonNull
  public final AppCompatImageView creditCardImageView;

  @NonNull
  public final TextInputEditText creditCardNumberInputEditText;

  @NonNull
  public final LinearLayout creditCartAlertContainer;

  @NonNull
  public final AppCompatTextView creditCartAlertTextView;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private NorrorexActivityAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCreditCardContainer, @NonNull AppCompatImageButton btnBack,
      @NonNull MaterialButton creditCardAddButton,
      @NonNull TextInputEditText creditCardCvcInputEditText,
      @NonNull TextInputLayout creditCardCvcInputLayout,
      @NonNull TextInputEditText creditCardDateInputEditText,
      @NonNull TextInputLayout creditCardDateInputLayout,
      @NonNull AppCompatImageView creditCardImageView,
      @NonNull TextInputEditText creditCardNumberInputEditText,
      @NonNull LinearLayout creditCartAlertContainer,
      @NonNull AppCompatTextView creditCartAlertTextView) {
    this.rootView = rootView;
    this.addCreditCardContainer = addCreditCardContainer;
    this.btnBack = btnBack;
    this.creditCardAddButton = creditCardAddButton;
    this.creditCardCvcInputEditText = creditCardCvcInputEditText;
    this.creditCardCvcInputLayout = creditCardCvcInputLayout;
    this.creditCardDateInputEditText = creditCardDateInputEditText;
    this.creditCardDateInputLayout = creditCardDateInputLayout;
    this.creditCardImageView = creditCardImageView;
    this.creditCardNumberInputEditText = creditCardNumberInputEditText;
    this.creditCartAlertContainer = creditCartAlertContainer;
    this.creditCartAlertTextView = creditCartAlertTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root view. Attaching
    // through inflate would return the parent instead, and bind would then look up the views and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.norrorex_activity_add_credit_card, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityAddCreditCardBinding bind(@NonNull View rootView) {
    // Holds the id searched last, so after a break it names the view that was not found.
    int id;
    // A break out of this labeled block skips construction and falls through to the throw.
    missingId: {
      // The layout's root is the container itself; a root of another type makes this cast throw
      // ClassCastException.
      ConstraintLayout addCreditCardContainer = (ConstraintLayout) rootView;

      id = R.id.btn_back;
      // Searches the root's children for the id; null means the layout lacks that view.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        // Stops at the first missing view, so later ids are not checked.
        break missingId;
      }

      id = R.id.credit_card_add_button;
      MaterialButton creditCardAddButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardAddButton == null) {
        break missingId;
      }

      id = R.id.credit_card_cvc_input_edit_text;
      TextInputEditText creditCardCvcInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCvcInputEditText == null) {
        break missingId;
      }

      id = R.id.credit_card_cvc_input_layout;
      TextInputLayout creditCardCvcInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCvcInputLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_date_input_edit_text;
      TextInputEditText creditCardDateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDateInputEditText == null) {
        break missingId;
      }

      id = R.id.credit_card_date_input_layout;
      TextInputLayout creditCardDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDateInputLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_image_view;
      AppCompatImageView creditCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImageView == null) {
        break missingId;
      }

      id = R.id.credit_card_number_input_edit_text;
      TextInputEditText creditCardNumberInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberInputEditText == null) {
        break missingId;
      }

      id = R.id.credit_cart_alert_container;
      LinearLayout creditCartAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCartAlertContainer == null) {
        break missingId;
      }

      id = R.id.credit_cart_alert_text_view;
      AppCompatTextView creditCartAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCartAlertTextView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as addCreditCardContainer.
      return new NorrorexActivityAddCreditCardBinding((ConstraintLayout) rootView,
          addCreditCardContainer, btnBack, creditCardAddButton, creditCardCvcInputEditText,
          creditCardCvcInputLayout, creditCardDateInputEditText, creditCardDateInputLayout,
          creditCardImageView, creditCardNumberInputEditText, creditCartAlertContainer,
          creditCartAlertTextView);
    }
    // getResourceName gives the full name, such as com.norrorex.chat:id/btn_back for a missing
    // back button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
