/*
 * Binds the content_forms_empty_view layout: a ConstraintLayout root with a title, an image and a
 * message view that must all be present. inflate builds the tree and delegates to bind, which
 * looks up the three IDs in order and either returns the binding or throws for the first ID it
 * fails to find.
 */
package com.norrorex.chat.databinding;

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

  /**
   * Inflation never attaches by itself; passing a parent only gives the root matching layout
   * params. If attachToParent is true with a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static ContentFormsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_forms_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormsEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was not found.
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

      // Reached only if all three views exist. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ContentFormsEmptyViewBinding((ConstraintLayout) rootView, createFormTitle,
          formsEmptyView, message);
    }
    // For example, if create_form_title is found but forms_empty_view is not, id holds
    // R.id.forms_empty_view, the message ends in id/forms_empty_view, and message is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
