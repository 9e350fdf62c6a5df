/*
 * Wraps the content_patient_banned layout, whose root is a single AppCompatTextView. bind needs no
 * child lookups, and the one named view is the root itself.
 */
package com.norrorex.kit.databinding;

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
    // With no lookups to fail, the only check left is the root itself; a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root view itself, so getRoot and patientBanLabel return the same object.
    AppCompatTextView patientBanLabel = (AppCompatTextView) rootView;

    return new ContentPatientBannedBinding((AppCompatTextView) rootView, patientBanLabel);
  }
}
