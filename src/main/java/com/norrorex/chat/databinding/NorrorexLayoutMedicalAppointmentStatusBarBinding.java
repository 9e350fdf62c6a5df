/*
 * Wraps a status bar layout whose root frame is itself the container, so no child lookups are
 * needed and no missing-id error can occur. bind checks the root for null, casts it to FrameLayout
 * and stores it in both fields.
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

public final class NorrorexLayoutMedicalAppointmentStatusBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appointmentStatusBarContainer;

  private NorrorexLayoutMedicalAppointmentStatusBarBinding(@NonNull FrameLayout rootView,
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
  public static NorrorexLayoutMedicalAppointmentStatusBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.norrorex_layout_medical_appointment_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorrorexLayoutMedicalAppointmentStatusBarBinding bind(@NonNull View rootView) {
    // The NonNull annotation only informs tools, and casting null succeeds. Without this check, a
    // null root would give a binding whose fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout appointmentStatusBarContainer = (FrameLayout) rootView;

    return new NorrorexLayoutMedicalAppointmentStatusBarBinding((FrameLayout) rootView,
        appointmentStatusBarContainer);
  }
}
