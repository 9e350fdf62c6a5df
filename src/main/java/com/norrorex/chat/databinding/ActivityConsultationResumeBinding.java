/*
 * Wraps the activity_consultation_resume layout, whose root is itself a FragmentContainerView.
 * bind does no child lookups; it exposes that root both through getRoot and as the public
 * container field.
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

public final class ActivityConsultationResumeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityConsultationResumeBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityConsultationResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consultation_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from the root alone; the root must be a FragmentContainerView, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityConsultationResumeBinding bind(@NonNull View rootView) {
    // Explicit null guard, since no child lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up referring to the same view object.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityConsultationResumeBinding((FragmentContainerView) rootView, container);
  }
}
