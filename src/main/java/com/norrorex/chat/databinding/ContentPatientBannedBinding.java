/*
 * Binds the content_patient_banned layout, whose root is a single AppCompatTextView. No child
 * lookups take place: bind casts the root and stores it both as the root and as patientBanLabel.
 */
package com.norrorex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norrorex.chat.R;

public final class ContentPatientBannedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, so text set through either field shows on the one view.
   */
  @NonNull
  public final AppCompatTextView patientBanLabel;

  private ContentPatientBannedBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView patientBanLabel) {
    this.rootView = rootView;
    this.patientBanLabel = patientBanLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPatientBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPatientBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_patient_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPatientBannedBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this bind checks its argument explicitly, since it performs no
    // lookup that would fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatTextView patientBanLabel = (AppCompatTextView) rootView;

    return new ContentPatientBannedBinding((AppCompatTextView) rootView, patientBanLabel);
  }
}
