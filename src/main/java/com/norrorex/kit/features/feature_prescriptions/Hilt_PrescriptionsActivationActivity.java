/*
 * Injects a PrescriptionsActivationActivity's dependencies once its Context becomes available. The
 * constructor registers a context listener that calls inject(). inject() casts this to
 * GeneratedComponentManagerHolder, takes its component, and hands this to the component's
 * injectPrescriptionsActivationActivity.
 */
package com.norrorex.kit.features.feature_prescriptions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrescriptionsActivationActivity extends BaseActivity {
  /**
   * Set on the first inject(), so any later call returns early instead of injecting twice.
   */
  private boolean injected = false;

  public Hilt_PrescriptionsActivationActivity() {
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
    // The flag is set before injecting, so a nested inject() call returns at once. The checked
    // casts throw unless the runtime object implements GeneratedComponentManagerHolder and is a
    // PrescriptionsActivationActivity.
    injected = true;
    ((PrescriptionsActivationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrescriptionsActivationActivity((PrescriptionsActivationActivity) UnsafeCasts.<PrescriptionsActivationActivity>unsafeCast(this));
  }
}
