/*
 * Binds a title bar layout with a FrameLayout root, holding back and edit image buttons, a text
 * save button and a title text. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves all four children or throws naming the first one missing.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexLayoutMedicalHistoryItemTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView editButton;

  /**
   * The save control is a TextView, not a Button, so callers set its text and click handling
   * through the TextView API.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  private NorrorexLayoutMedicalHistoryItemTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView editButton, @NonNull TextView saveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalHistoryItemTitleBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalHistoryItemTitleBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, so it returns the inflated root, not parent.
    // Attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_history_item_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalHistoryItemTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookups
      // have passed.
      return new NorrorexLayoutMedicalHistoryItemTitleBarBinding((FrameLayout) rootView, backButton,
          editButton, saveButton, title);
    }
    // For example, if edit_button is absent, the message names id/edit_button, even when
    // save_button and title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
