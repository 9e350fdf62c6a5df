/*
 * Gives typed access to the date, imc and weight text views of the item_patient_data layout.
 * inflate creates the layout and sends its root through bind, or callers call bind on an existing
 * root. bind resolves the three views in order and throws at the first miss, so a returned binding
 * never holds a null view. getRoot returns the ConstraintLayout root.
 */
package com.norrorex.chat.databinding;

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
    // Inflates with no parent: nothing is attached and no parent layout parameters reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_patient_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go date_value, imc_value, weight_value, with id set before each one. If date_value
    // resolves but imc_value does not, the break leaves id at R.id.imc_value, the message names
    // it, and weight_value is not searched.
    missingId: {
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPatientDataBinding((ConstraintLayout) rootView, dateValue, imcValue,
          weightValue);
    }
    // Turns the id of the failed lookup into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
