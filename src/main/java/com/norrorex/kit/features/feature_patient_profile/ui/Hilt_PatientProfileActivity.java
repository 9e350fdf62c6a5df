/*
 * Injects PatientProfileActivity's dependencies once a context is available. The constructor
 * registers a listener, the listener calls inject(), and inject() takes the component from this
 * object viewed as a GeneratedComponentManagerHolder, casts it to
 * PatientProfileActivity_GeneratedInjector, and passes the activity to it.
 */
package com.norrorex.kit.features.feature_patient_profile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class Hilt_PatientProfileActivity extends BaseActivity {
  // Guards inject() so a second call, from the listener or elsewhere, returns early instead of
  // injecting again.
  private boolean injected = false;

  public Hilt_PatientProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before the injector runs, so if injection throws, later calls do not retry.
    injected = true;
    // UnsafeCasts skips compile-time type checks; the casts fail at run time unless this object
    // implements GeneratedComponentManagerHolder and is a PatientProfileActivity.
    PatientProfileActivity_GeneratedInjector injector = (PatientProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
    injector.injectPatientProfileActivity((PatientProfileActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
