/*
 * Binds the item_patient_data layout: three TextViews with ids date_value, imc_value and
 * weight_value under a ConstraintLayout root. The inflate overloads create the tree from the
 * layout and pass it to bind, which resolves each id once. A binding is returned only when all
 * three views exist; otherwise bind throws NullPointerException naming the first missing id.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ItemPatientDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView imcValue;

  @NonNull
  public final TextView weightValue;

  private ItemPatientDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateValue,
      @NonNull TextView imcValue, @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.dateValue = dateValue;
    this.imcValue = imcValue;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so attachment depends only on
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_patient_data, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientDataBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The views are checked in order date_value, imc_value, weight_value; a layout lacking
      // imc_value and weight_value reports imc_value.
      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.imc_value;
      TextView imcValue = ViewBindings.findChildViewById(rootView, id);
      if (imcValue == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPatientDataBinding((ConstraintLayout) rootView, dateValue, imcValue,
          weightValue);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
