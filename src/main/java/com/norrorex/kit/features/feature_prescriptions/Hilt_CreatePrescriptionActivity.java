/*
 * Injects a CreatePrescriptionActivity's dependencies once its Context becomes available. The
 * constructor registers a context listener, and that listener calls inject(). inject() casts this
 * to GeneratedComponentManagerHolder, gets its component, and passes this to the component's
 * injectCreatePrescriptionActivity.
 */
package com.norrorex.kit.features.feature_prescriptions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatePrescriptionActivity extends BaseActivity {
  /**
   * Stays true after the first inject(), so later calls return without injecting again.
   */
  private boolean injected = false;

  public Hilt_CreatePrescriptionActivity() {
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
    // The flag is set before the injector runs, so a nested inject() call during injection returns
    // at once. The checked casts only succeed if the runtime object implements
    // GeneratedComponentManagerHolder and is a CreatePrescriptionActivity.
    injected = true;
    ((CreatePrescriptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreatePrescriptionActivity((CreatePrescriptionActivity) UnsafeCasts.<CreatePrescriptionActivity>unsafeCast(this));
  }
}
