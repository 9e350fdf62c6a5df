/*
 * Binds the progress-bar layout: inflate builds it from R.layout.progressbar_norrorex, and bind
 * fetches the background view and the spinner image by id, then stores them with the root in a
 * final binding. Either both views are found and a binding is returned, or a NullPointerException
 * names the first missing id.
 */
package com.norrorex.kit.databinding;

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

public final class ProgressbarNorrorexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // Passing parent while leaving attachToRoot false gives the root LayoutParams based on parent
    // yet returns the root itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.progressbar_norrorex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarNorrorexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If loading_background is missing, the break leaves id at that value and loading_spinner is
    // never looked up; the error path names whichever id failed first.
    missingId: {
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

      // The cast throws ClassCastException if rootView is a ViewGroup holding both ids but is not
      // a ConstraintLayout.
      return new ProgressbarNorrorexBinding((ConstraintLayout) rootView, loadingBackground,
          loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
