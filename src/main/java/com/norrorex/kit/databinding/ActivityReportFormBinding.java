/*
 * Wraps the layout activity_report_form, whose top view is itself a FragmentContainerView, so bind
 * needs no child lookups. inflate builds the layout, and bind exposes that one view both as the
 * root and as container.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;

@SuppressWarnings("all")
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
    // The @NonNull marker is not enforced at runtime, so a null argument is rejected here with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same instance; the cast throws ClassCastException if
    // the top view is any other type.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityReportFormBinding((FragmentContainerView) rootView, container);
  }
}
