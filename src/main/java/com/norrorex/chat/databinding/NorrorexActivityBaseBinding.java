/*
 * Holds typed references to the two FrameLayout regions of the base activity layout and to its
 * FrameLayout root. inflate builds the tree and passes it to bind. bind requires both ids to
 * resolve, in the order activity_content then title_bar, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

public final class NorrorexActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final FrameLayout titleBar;

  private NorrorexActivityBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityContent, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so that with attachToParent true the view is added by addView
    // and a null parent must not be combined with it.
    View root = inflater.inflate(R.layout.norrorex_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_content;
      FrameLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; if any other class is passed to
      // bind, it throws ClassCastException even when both children were found.
      return new NorrorexActivityBaseBinding((FrameLayout) rootView, activityContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
