/*
 * Binds a layout whose root is itself the status bar container FrameLayout, so no child lookups
 * are needed. The inflate overloads inflate the layout and call bind, which only checks and casts
 * the root.
 */
package com.norrorex.chat.databinding;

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

  /**
   * Both arguments are the same object when built by bind.
   */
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

  @NonNull
  public static ContentStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.content_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatusBarBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the lookup failures of the other bindings, since nothing
    // else here would report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, not a child, so both fields refer to the same
    // FrameLayout; a root of another type throws a ClassCastException.
    FrameLayout appointmentStatusBarContainer = (FrameLayout) rootView;

    return new ContentStatusBarBinding((FrameLayout) rootView, appointmentStatusBarContainer);
  }
}
