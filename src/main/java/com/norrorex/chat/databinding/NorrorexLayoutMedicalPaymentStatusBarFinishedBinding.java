/*
 * Binds the finished payment status bar layout: a ConstraintLayout root holding a close image
 * view, an icon, a subtitle and a title. The two inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, then call bind. bind checks the four children in a
 * fixed order, and either builds the immutable binding or throws a NullPointerException naming the
 * first absent id.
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

public final class NorrorexLayoutMedicalPaymentStatusBarFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The close control is an ImageView. Click handling goes on the image itself.
   */
  @NonNull
  public final ImageView paymentStatusBarFinishedCloseButton;

  @NonNull
  public final ImageView paymentStatusBarFinishedIcon;

  @NonNull
  public final AppCompatTextView paymentStatusBarFinishedSubtitle;

  @NonNull
  public final AppCompatTextView paymentStatusBarFinishedTitle;

  private NorrorexLayoutMedicalPaymentStatusBarFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentStatusBarFinishedCloseButton,
      @NonNull ImageView paymentStatusBarFinishedIcon,
      @NonNull AppCompatTextView paymentStatusBarFinishedSubtitle,
      @NonNull AppCompatTextView paymentStatusBarFinishedTitle) {
    this.rootView = rootView;
    this.paymentStatusBarFinishedCloseButton = paymentStatusBarFinishedCloseButton;
    this.paymentStatusBarFinishedIcon = paymentStatusBarFinishedIcon;
    this.paymentStatusBarFinishedSubtitle = paymentStatusBarFinishedSubtitle;
    this.paymentStatusBarFinishedTitle = paymentStatusBarFinishedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for views added to a container later. The layout parameters declared on
    // the XML root are dropped, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root rather than parent. The
    // manual addView keeps both call paths returning the same binding.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_payment_status_bar_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarFinishedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.payment_status_bar_finished_close_button;
      // The lookup searches beneath rootView, and its result is cast to ImageView at this
      // assignment.
      ImageView paymentStatusBarFinishedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarFinishedCloseButton == null) {
        break missingId;
      }

      id = R.id.payment_status_bar_finished_icon;
      ImageView paymentStatusBarFinishedIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarFinishedIcon == null) {
        break missingId;
      }

      id = R.id.payment_status_bar_finished_subtitle;
      AppCompatTextView paymentStatusBarFinishedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarFinishedSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_status_bar_finished_title;
      AppCompatTextView paymentStatusBarFinishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBarFinishedTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new NorrorexLayoutMedicalPaymentStatusBarFinishedBinding((ConstraintLayout) rootView,
          paymentStatusBarFinishedCloseButton, paymentStatusBarFinishedIcon,
          paymentStatusBarFinishedSubtitle, paymentStatusBarFinishedTitle);
    }
    // id is the lookup that returned null. If both subtitle and title are missing, only subtitle
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
