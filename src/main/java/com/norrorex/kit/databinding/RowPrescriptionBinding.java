/*
 * Binds the prescription row layout by wrapping only its root: inflate builds the tree from
 * R.layout.row_prescription, and bind does no child lookups, so the binding exposes nothing but
 * getRoot.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;

public final class RowPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowPrescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrescriptionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null is rejected here with an explicit message
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check of the root's type; a view that is not a ConstraintLayout throws
    // ClassCastException here.
    return new RowPrescriptionBinding((ConstraintLayout) rootView);
  }
}
