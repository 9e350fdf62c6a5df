/*
 * Inflates norrorex_activity_reports, or binds an existing tree, and exposes its ListView and
 * FrameLayout as final fields after checking that both exist. inflate defers to bind. bind looks
 * up listview, then loading_view, and throws naming the first absent id. Otherwise it builds the
 * instance around the root cast to RelativeLayout.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrorex.chat.R;

/**
 * Holds the list and loading views of norrorex_activity_reports. The root must be a RelativeLayout,
 * since bind casts it to that type.
 */
public final class NorrorexActivityReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final FrameLayout loadingView;

  private NorrorexActivityReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.listview = listview;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorrorexActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root itself is returned. parent only supplies layout
    // params, and it must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.norrorex_activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexActivityReportsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id set.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new NorrorexActivityReportsBinding((RelativeLayout) rootView, listview, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
