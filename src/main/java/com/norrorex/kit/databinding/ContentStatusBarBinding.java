/*
 * Wraps the content_status_bar layout, whose root is a FrameLayout exposed as
 * appointmentStatusBarContainer. bind performs no child lookup and only casts the root.
 */
package com.norrorex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;

public final class ContentStatusBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appointmentStatusBarContainer;

  private ContentStatusBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appointmentStatusBarContainer) {
    this.rootView = rootView;
    this.appointmentStatusBarContainer = appointmentStatusBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ContentStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated FrameLayout rather than parent;
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check raises a
    // NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields refer to the same FrameLayout, and views
    // added to appointmentStatusBarContainer become direct children of getRoot(). The cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout appointmentStatusBarContainer = (FrameLayout) rootView;

    return new ContentStatusBarBinding((FrameLayout) rootView, appointmentStatusBarContainer);
  }
}
