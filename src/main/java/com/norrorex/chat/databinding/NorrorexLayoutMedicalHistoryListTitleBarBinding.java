/*
 * Binds a list title bar layout with a FrameLayout root and three children: add and back image
 * views and a title text. bind resolves the children in a fixed order and either builds the
 * binding or throws naming the missing id.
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

public final class NorrorexLayoutMedicalHistoryListTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  private NorrorexLayoutMedicalHistoryListTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView backButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexLayoutMedicalHistoryListTitleBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalHistoryListTitleBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root, which bind needs. A true
    // attachToParent is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.norrorex_layout_medical_history_list_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalHistoryListTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run add, back, then title. The first null exits the block with id still set to that
    // view, skipping the constructor.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NorrorexLayoutMedicalHistoryListTitleBarBinding((FrameLayout) rootView, addButton,
          backButton, title);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to rootView's resources.
    // Otherwise it yields the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
