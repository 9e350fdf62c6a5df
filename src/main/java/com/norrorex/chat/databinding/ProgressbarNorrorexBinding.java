/*
 * Wraps the layout progressbar_norrorex in a binding holding its ConstraintLayout root plus two
 * children, loading_background and loading_spinner, found by id in bind; both inflate methods end
 * in bind, and a missing child makes bind throw a NullPointerException naming that child's id.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Holds typed references to the two views of the layout progressbar_norrorex, looked up once in
 * bind.
 */
public final class ProgressbarNorrorexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so code that needs a particular subclass's methods must cast it.
   */
  @NonNull
  public final View loadingBackground;

  @NonNull
  public final ImageView loadingSpinner;

  private ProgressbarNorrorexBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loadingBackground, @NonNull ImageView loadingSpinner) {
    this.rootView = rootView;
    this.loadingBackground = loadingBackground;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarNorrorexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarNorrorexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying only layout params; a true attachToParent adds
    // the root afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.progressbar_norrorex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarNorrorexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept in `id` for the error message below.
    int id;
    missingId: {
      // Background is looked up first, so when both children are missing the message names
      // loading_background.
      id = R.id.loading_background;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ImageView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ProgressbarNorrorexBinding((ConstraintLayout) rootView, loadingBackground,
          loadingSpinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
