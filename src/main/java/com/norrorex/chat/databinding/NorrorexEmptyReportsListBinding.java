/*
 * Gives typed access to the empty-reports-list layout. It uses the same two text ids as the
 * prescriptions variant, empty_forms_description and empty_forms_title, and adds emptyLayout.
 * inflate passes the inflated root to bind, which looks up the two texts in order and throws a
 * NullPointerException naming the first missing one. emptyLayout is the root itself cast to
 * ConstraintLayout, so a root of any other type fails with a ClassCastException.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Typed handles to the views of the norrorex_empty_reports_list layout. All fields are non-null
 * once bind has returned.
 */
public final class NorrorexEmptyReportsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyFormsDescription;

  @NonNull
  public final AppCompatTextView emptyFormsTitle;

  /**
   * The same object as rootView and getRoot(), not a separate child. Changing its visibility hides
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  private NorrorexEmptyReportsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyFormsDescription, @NonNull AppCompatTextView emptyFormsTitle,
      @NonNull ConstraintLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyFormsDescription = emptyFormsDescription;
    this.emptyFormsTitle = emptyFormsTitle;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexEmptyReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexEmptyReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, then attaches with addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_empty_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexEmptyReportsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.empty_forms_description;
      AppCompatTextView emptyFormsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyFormsDescription == null) {
        break missingId;
      }

      // If both texts are absent, the error names empty_forms_description, because that lookup
      // runs first.
      id = R.id.empty_forms_title;
      AppCompatTextView emptyFormsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyFormsTitle == null) {
        break missingId;
      }

      // Reuses the root instead of a child lookup. This cast and the one on the next call are the
      // same check, so each fails alike if the root is not a ConstraintLayout.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      return new NorrorexEmptyReportsListBinding((ConstraintLayout) rootView, emptyFormsDescription,
          emptyFormsTitle, emptyLayout);
    }
    // id holds the id whose lookup returned null, resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
