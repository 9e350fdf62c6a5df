/*
 * Gives typed access to the empty-prescriptions-list layout. inflate builds the tree and hands its
 * root to bind. bind finds empty_forms_description and then empty_forms_title, and returns a
 * binding that holds both with the root. If either is absent, bind throws a NullPointerException
 * naming that id. If the root is not a ConstraintLayout, the cast in the constructor call throws a
 * ClassCastException.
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
 * Typed handles to the views of the norrorex_empty_prescriptions_list layout. Both text fields are
 * non-null once bind has returned.
 */
public final class NorrorexEmptyPrescriptionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyFormsDescription;

  @NonNull
  public final AppCompatTextView emptyFormsTitle;

  private NorrorexEmptyPrescriptionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyFormsDescription,
      @NonNull AppCompatTextView emptyFormsTitle) {
    this.rootView = rootView;
    this.emptyFormsDescription = emptyFormsDescription;
    this.emptyFormsTitle = emptyFormsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexEmptyPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexEmptyPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching is done by addView below. Passing
    // attachToParent true with a null parent therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.norrorex_empty_prescriptions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static NorrorexEmptyPrescriptionsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.empty_forms_description;
      AppCompatTextView emptyFormsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyFormsDescription == null) {
        break missingId;
      }

      // Reached only when the description was found. If both views are absent, the error names
      // empty_forms_description, not this id.
      id = R.id.empty_forms_title;
      AppCompatTextView emptyFormsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyFormsTitle == null) {
        break missingId;
      }

      return new NorrorexEmptyPrescriptionsListBinding((ConstraintLayout) rootView,
          emptyFormsDescription, emptyFormsTitle);
    }
    // id is left at the failing lookup and resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
