/*
 * Binds the content_forms_empty_view layout to a holder of two text views and one image view under
 * a ConstraintLayout root. inflate builds the tree and calls bind, which finds the three children
 * by id, stopping at the first one absent. It constructs the holder only when all three are
 * present.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class ContentFormsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView createFormTitle;

  @NonNull
  public final AppCompatImageView formsEmptyView;

  @NonNull
  public final AppCompatTextView message;

  private ContentFormsEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView createFormTitle, @NonNull AppCompatImageView formsEmptyView,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.createFormTitle = createFormTitle;
    this.formsEmptyView = formsEmptyView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params sized for that
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.content_forms_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormsEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is create_form_title, forms_empty_view, message; if two are missing, only the earlier
    // one is reported.
    missingId: {
      id = R.id.create_form_title;
      AppCompatTextView createFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (createFormTitle == null) {
        break missingId;
      }

      id = R.id.forms_empty_view;
      AppCompatImageView formsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (formsEmptyView == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ContentFormsEmptyViewBinding((ConstraintLayout) rootView, createFormTitle,
          formsEmptyView, message);
    }
    // Only reached after a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
