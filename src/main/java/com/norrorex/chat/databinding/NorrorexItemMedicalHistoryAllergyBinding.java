/*
 * Binds the allergy row of the medical history list: a RelativeLayout root holding a name label, a
 * navigate button and five severity icons. Either inflate method builds the row from its layout
 * and passes the root to bind, or a caller hands an already inflated view straight to bind. bind
 * looks up each child by ID in a fixed order. It returns a binding whose fields all hold found
 * views, or throws naming the first ID it could not find. The binding keeps only these view
 * references and no other state.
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

public final class NorrorexItemMedicalHistoryAllergyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final ImageView severity1;

  @NonNull
  public final ImageView severity2;

  @NonNull
  public final ImageView severity3;

  /**
   * severity1 through severity5 are separate fields rather than an array, matching the IDs
   * severity_1 to severity_5 one to one.
   */
  @NonNull
  public final ImageView severity4;

  @NonNull
  public final ImageView severity5;

  private NorrorexItemMedicalHistoryAllergyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull ImageView navigateButton, @NonNull ImageView severity1,
      @NonNull ImageView severity2, @NonNull ImageView severity3, @NonNull ImageView severity4,
      @NonNull ImageView severity5) {
    this.rootView = rootView;
    this.name = name;
    this.navigateButton = navigateButton;
    this.severity1 = severity1;
    this.severity2 = severity2;
    this.severity3 = severity3;
    this.severity4 = severity4;
    this.severity5 = severity5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemMedicalHistoryAllergyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the row root, so
    // the root's layout attributes from XML are not applied; the three-argument form avoids this
    // when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryAllergyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params and the call returns the row root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.norrorex_item_medical_history_allergy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryAllergyBinding bind(@NonNull View rootView) {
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

      id = R.id.severity_1;
      ImageView severity1 = ViewBindings.findChildViewById(rootView, id);
      if (severity1 == null) {
        break missingId;
      }

      id = R.id.severity_2;
      ImageView severity2 = ViewBindings.findChildViewById(rootView, id);
      if (severity2 == null) {
        break missingId;
      }

      id = R.id.severity_3;
      ImageView severity3 = ViewBindings.findChildViewById(rootView, id);
      if (severity3 == null) {
        break missingId;
      }

      id = R.id.severity_4;
      ImageView severity4 = ViewBindings.findChildViewById(rootView, id);
      if (severity4 == null) {
        break missingId;
      }

      id = R.id.severity_5;
      ImageView severity5 = ViewBindings.findChildViewById(rootView, id);
      if (severity5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NorrorexItemMedicalHistoryAllergyBinding((RelativeLayout) rootView, name,
          navigateButton, severity1, severity2, severity3, severity4, severity5);
    }
    // id still holds the last ID tried. For example, if severity_4 is absent, the lookups for name
    // through severity_3 succeed and the message ends with the package-qualified name ending in
    // id/severity_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
