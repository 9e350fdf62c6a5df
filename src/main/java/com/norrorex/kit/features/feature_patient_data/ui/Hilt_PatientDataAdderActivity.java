/*
 * Base class for PatientDataAdderActivity that injects the activity's fields once. The constructor
 * registers a listener that runs inject when the context becomes available. inject casts this
 * activity to its component holder and passes it to injectPatientDataAdderActivity.
 */
package com.norrorex.kit.features.feature_patient_data.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PatientDataAdderActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PatientDataAdderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag makes inject run only once. The flag is set before the component call, so
    // a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((PatientDataAdderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPatientDataAdderActivity((PatientDataAdderActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
