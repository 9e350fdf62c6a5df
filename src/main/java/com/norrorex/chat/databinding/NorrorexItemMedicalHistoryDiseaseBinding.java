/*
 * Binds the disease row of the medical history list, a RelativeLayout root with a name label and a
 * navigate button. The inflate methods build the row and hand it to bind, which checks name first
 * and navigate_button second. bind returns a binding with both views set or throws with the
 * missing ID's resource name. Nothing is cached beyond the root and the two child references.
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

public final class NorrorexItemMedicalHistoryDiseaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigateButton;

  private NorrorexItemMedicalHistoryDiseaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull ImageView navigateButton) {
    this.rootView = rootView;
    this.name = name;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemMedicalHistoryDiseaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the row detached, so the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryDiseaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added yet, so the returned view is the row root.
    View root = inflater.inflate(R.layout.norrorex_item_medical_history_disease, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater so that bind always receives the row
      // root; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryDiseaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only if name was found, so a failure at this point reports navigate_button.
      id = R.id.navigate_button;
      ImageView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // ClassCastException follows if the layout root is not a RelativeLayout.
      return new NorrorexItemMedicalHistoryDiseaseBinding((RelativeLayout) rootView, name,
          navigateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
