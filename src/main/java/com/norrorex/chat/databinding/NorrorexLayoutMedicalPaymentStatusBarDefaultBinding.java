/*
 * Binds the default payment status bar layout, whose fields carry pending_payment ids, to a
 * ConstraintLayout root with a button, an icon, a subtitle and a title. Each inflate overload
 * funnels into bind, which checks every child in order and builds the binding only when all four
 * are found. The object keeps no state beyond these final view references.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexLayoutMedicalPaymentStatusBarDefaultBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pendingPaymentStatusBarButton;

  @NonNull
  public final ImageView pendingPaymentStatusBarIcon;

  @NonNull
  public final AppCompatTextView pendingPaymentStatusBarSubtitle;

  @NonNull
  public final AppCompatTextView pendingPaymentStatusBarTitle;

  private NorrorexLayoutMedicalPaymentStatusBarDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pendingPaymentStatusBarButton,
      @NonNull ImageView pendingPaymentStatusBarIcon,
      @NonNull AppCompatTextView pendingPaymentStatusBarSubtitle,
      @NonNull AppCompatTextView pendingPaymentStatusBarTitle) {
    this.rootView = rootView;
    this.pendingPaymentStatusBarButton = pendingPaymentStatusBarButton;
    this.pendingPaymentStatusBarIcon = pendingPaymentStatusBarIcon;
    this.pendingPaymentStatusBarSubtitle = pendingPaymentStatusBarSubtitle;
    this.pendingPaymentStatusBarTitle = pendingPaymentStatusBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment. Layout parameters on the XML root
    // are therefore dropped until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than parent. Attachment is done separately,
    // so a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_payment_status_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalPaymentStatusBarDefaultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so the code after the block reports exactly the view that
    // broke out, for example pending_payment_status_bar_subtitle when only the subtitle is absent.
    missingId: {
      id = R.id.pending_payment_status_bar_button;
      Button pendingPaymentStatusBarButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentStatusBarButton == null) {
        break missingId;
      }

      id = R.id.pending_payment_status_bar_icon;
      ImageView pendingPaymentStatusBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentStatusBarIcon == null) {
        break missingId;
      }

      id = R.id.pending_payment_status_bar_subtitle;
      AppCompatTextView pendingPaymentStatusBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentStatusBarSubtitle == null) {
        break missingId;
      }

      id = R.id.pending_payment_status_bar_title;
      AppCompatTextView pendingPaymentStatusBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentStatusBarTitle == null) {
        break missingId;
      }

      return new NorrorexLayoutMedicalPaymentStatusBarDefaultBinding((ConstraintLayout) rootView,
          pendingPaymentStatusBarButton, pendingPaymentStatusBarIcon,
          pendingPaymentStatusBarSubtitle, pendingPaymentStatusBarTitle);
    }
    // Converts the numeric id into its package:type/entry name, so the message shows a readable id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
