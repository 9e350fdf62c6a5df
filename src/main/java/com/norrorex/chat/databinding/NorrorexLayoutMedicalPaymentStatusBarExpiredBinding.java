/*
 * Binds the expired payment status bar layout to its ConstraintLayout root and four children: a
 * close image view, an icon and two text views. Unlike the pending and default bars, it has no
 * Button. The close control is an ImageView. inflate hands the inflated root to bind, which
 * resolves each child or throws with the first missing id.
 */
package com.norrorex.chat.databinding;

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

public final class NorrorexLayoutMedicalPaymentStatusBarExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so callers attach click handling to an image rather than a Button.
   */
  @NonNull
  public final ImageView paymentStatusBarExpiredCloseButton;

  @NonNull
  public final ImageView paymentStatusBarExpiredIcon;

  @NonNull
  public final AppCompatTextView paymentStatusBarExpiredSubtitle;

  @NonNull
  public final AppCompatTextView paymentStatusBarExpiredTitle;

  private NorrorexLayoutMedicalPaymentStatusBarExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentStatusBarExpiredCloseButton,
      @NonNull ImageView paymentStatusBarExpiredIcon,
      @NonNull AppCompatTextView paymentStatusBarExpiredSubtitle,
      @NonNull AppCompatTextView paymentStatusBarExpiredTitle) {
    this.rootView = rootView;
    this.paymentStatusBarExpiredCloseButton = paymentStatusBarExpiredCloseButton;
    this.paymentStatusBarExpiredIcon = paymentStatusBarExpiredIcon;
    this.paymentStatusBarExpiredSubtitle = paymentStatusBarExpiredSubtitle;
    this.paymentStatusBarExpiredTitle = paymentStatusBarExpiredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the XML root's layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root for bind. When requested, addView
    // attaches it afterwards, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_payment_status_bar_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarExpiredBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.payment_status_bar_expired_close_button;
      // A view with this id that is not an ImageView throws ClassCastException here, instead of
      // breaking out with the missing-view message.
      ImageView paymentStatusBarExpiredCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarExpiredCloseButton == null) {
        break missingId;
      }

      id = R.id.payment_status_bar_expired_icon;
      ImageView paymentStatusBarExpiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarExpiredIcon == null) {
        break missingId;
      }

      id = R.id.payment_status_bar_expired_subtitle;
      AppCompatTextView paymentStatusBarExpiredSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarExpiredSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_status_bar_expired_title;
      AppCompatTextView paymentStatusBarExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarExpiredTitle == null) {
        break missingId;
      }

      return new NorrorexLayoutMedicalPaymentStatusBarExpiredBinding((ConstraintLayout) rootView,
          paymentStatusBarExpiredCloseButton, paymentStatusBarExpiredIcon,
          paymentStatusBarExpiredSubtitle, paymentStatusBarExpiredTitle);
    }
    // Only a null lookup reaches here. getResourceName renders id as package:type/entry, for
    // example one ending in id/payment_status_bar_expired_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
