/*
 * Binds the medication editor layout, a ScrollView root with a delete button, a details text
 * field, and name and posology text fields that are each paired with a TextInputLayout field. The
 * inflate overloads funnel into bind. bind resolves six child views in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first id not found. The
 * binding holds no TextInputLayout for details, only the edit text itself.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrorex.chat.R;

public final class NorrorexActivityMedicationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final TextInputEditText details;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputEditText posology;

  @NonNull
  public final TextInputLayout posologyInput;

  private NorrorexActivityMedicationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton deleteButton, @NonNull TextInputEditText details,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameInput,
      @NonNull TextInputEditText posology, @NonNull TextInputLayout posologyInput) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.details = details;
    this.name = name;
    this.nameInput = nameInput;
    this.posology = posology;
    this.posologyInput = posologyInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment flag here is always false; the attachToParent argument is honored by the
    // addView call below instead.
    View root = inflater.inflate(R.layout.norrorex_activity_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityMedicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check below is a one-line if with the same break as elsewhere: the first null ends
      // the lookups, and id keeps that value for the message.
      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) break missingId;

      id = R.id.details;
      TextInputEditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) break missingId;

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) break missingId;

      id = R.id.posology;
      TextInputEditText posology = ViewBindings.findChildViewById(rootView, id);
      if (posology == null) break missingId;

      id = R.id.posology_input;
      TextInputLayout posologyInput = ViewBindings.findChildViewById(rootView, id);
      if (posologyInput == null) break missingId;

      // Reached only if all six lookups were non-null. The root must also be a ScrollView,
      // otherwise this cast throws ClassCastException.
      return new NorrorexActivityMedicationBinding((ScrollView) rootView, deleteButton, details, name,
          nameInput, posology, posologyInput);
    }
    // Reached only through a break, since the block's sole normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
