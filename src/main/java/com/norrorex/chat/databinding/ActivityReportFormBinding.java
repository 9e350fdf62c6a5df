/*
 * Binds a layout whose root is itself the FragmentContainerView and exposes that one view twice,
 * as the container field and through getRoot. There are no child lookups, so bind fails only on a
 * null or wrongly typed root.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;

public final class ActivityReportFormBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityReportFormBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFormBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" before the cast
    // or constructor is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and container are the same object; a root that is not a FragmentContainerView
    // throws ClassCastException here.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityReportFormBinding((FragmentContainerView) rootView, container);
  }
}
