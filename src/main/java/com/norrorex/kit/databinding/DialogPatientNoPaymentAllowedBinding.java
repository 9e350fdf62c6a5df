/*
 * Binds the no-payment-allowed dialog layout: a ConstraintLayout root plus the required btnAgree
 * MaterialButton. The inflate overloads inflate without attaching, add the root to the parent
 * themselves when asked, and pass it to bind, which either constructs the binding or throws naming
 * the id it could not find.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;

/**
 * Binding for the dialog_patient_no_payment_allowed layout (ChatActivity's dialog): the root and its button.
 */
public final class DialogPatientNoPaymentAllowedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  /**
   * Reached only from bind, so btnAgree is never null here.
   */
  private DialogPatientNoPaymentAllowedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAgree) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientNoPaymentAllowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientNoPaymentAllowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is the view
    // bind expects; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_patient_no_payment_allowed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientNoPaymentAllowedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPatientNoPaymentAllowedBinding((ConstraintLayout) rootView, btnAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
