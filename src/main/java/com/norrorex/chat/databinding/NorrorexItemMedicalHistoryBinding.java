/*
 * Binds the general medical history row: a RelativeLayout root with an image, a name label and a
 * navigate button. The inflate methods inflate the row layout and delegate to bind, which resolves
 * the three children by ID. It then returns a binding holding them, or throws if one is absent.
 * Fields are fixed at construction and the binding keeps no other state.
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

public final class NorrorexItemMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigateButton;

  private NorrorexItemMedicalHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ImageView navigateButton) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root's layout attributes from XML are not turned into layout
    // params until the view is added to a container some other way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root, which bind casts,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.norrorex_item_medical_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexItemMedicalHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order image, name, navigate_button decides which ID is reported when several
      // are missing: if both image and name are absent, the error names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout for this cast to succeed.
      return new NorrorexItemMedicalHistoryBinding((RelativeLayout) rootView, image, name,
          navigateButton);
    }
    // Turns the failing numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
