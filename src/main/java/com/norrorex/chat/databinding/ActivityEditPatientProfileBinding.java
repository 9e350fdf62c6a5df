/*
 * Binds the activity_edit_patient_profile layout to typed final fields so callers can reach its
 * views without their own lookups. Callers can inflate, which builds the layout and passes its
 * root to bind, or they can call bind on a root they already hold. bind resolves all eight child
 * views in a fixed order. Only when every one is found does it build the object through the
 * private constructor, and getRoot then hands back the root with its layout type.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrorex.chat.R;
import com.norrorex.kit.ui.view.NorrorexInputText;

public final class ActivityEditPatientProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; getRoot
   * is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final NorrorexInputText editProfileInputId;

  @NonNull
  public final NorrorexInputText editProfileInputName;

  @NonNull
  public final AppCompatTextView editProfileText;

  @NonNull
  public final AppCompatTextView editProfileTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so each instance comes from bind, and every field holds a view that bind has already
   * checked for null.
   */
  private ActivityEditPatientProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull MaterialButton btnSave,
      @NonNull NorrorexInputText editProfileInputId, @NonNull NorrorexInputText editProfileInputName,
      @NonNull AppCompatTextView editProfileText, @NonNull AppCompatTextView editProfileTitle,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSave = btnSave;
    this.editProfileInputId = editProfileInputId;
    this.editProfileInputName = editProfileInputName;
    this.editProfileText = editProfileText;
    this.editProfileTitle = editProfileTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent
    // and is left detached for the caller to place, for instance as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only to create layout
    // params. The view is added by hand below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_patient_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPatientProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id into id before searching, so a break out of this labelled
    // block leaves id holding the first view that was not found, and the error names exactly that
    // one.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_profile_input_id;
      NorrorexInputText editProfileInputId = ViewBindings.findChildViewById(rootView, id);
      if (editProfileInputId == null) {
        break missingId;
      }

      id = R.id.edit_profile_input_name;
      NorrorexInputText editProfileInputName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileInputName == null) {
        break missingId;
      }

      id = R.id.edit_profile_text;
      AppCompatTextView editProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      id = R.id.edit_profile_title;
      AppCompatTextView editProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityEditPatientProfileBinding((ConstraintLayout) rootView, backButton,
          btnSave, editProfileInputId, editProfileInputName, editProfileText, editProfileTitle,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/btn_save. The NullPointerException below is the only failure bind itself raises
    // for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
