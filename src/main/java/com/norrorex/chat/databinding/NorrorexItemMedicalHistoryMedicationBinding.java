/*
 * Binds the medication row of the medical history list, a RelativeLayout root with a name label, a
 * navigate button and a posology label. Both inflate methods end in bind, which looks up name,
 * navigate_button and posology in that order. It returns a binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing ID. The binding holds these
 * references and nothing else.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexItemMedicalHistoryMedicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final TextView posology;

  private NorrorexItemMedicalHistoryMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull ImageView navigateButton, @NonNull TextView posology) {
    this.rootView = rootView;
    this.name = name;
    this.navigateButton = navigateButton;
    this.posology = posology;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemMedicalHistoryMedicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout params from the row root's XML attributes are
    // not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryMedicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, which bind requires, while
    // parent can still shape its layout params.
    View root = inflater.inflate(R.layout.norrorex_item_medical_history_medication, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryMedicationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      ImageView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // posology is checked last; if it alone is missing, name and navigate_button have already
      // been found, and the error names posology.
      id = R.id.posology;
      TextView posology = ViewBindings.findChildViewById(rootView, id);
      if (posology == null) {
        break missingId;
      }

      // The row root has to be a RelativeLayout or this cast throws.
      return new NorrorexItemMedicalHistoryMedicationBinding((RelativeLayout) rootView, name,
          navigateButton, posology);
    }
    // Example: with navigate_button absent, id holds R.id.navigate_button, and getResourceName
    // gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
