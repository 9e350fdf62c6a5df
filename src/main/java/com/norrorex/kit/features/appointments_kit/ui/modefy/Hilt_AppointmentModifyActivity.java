/*
 * Base activity that fills AppointmentModifyActivity's members once a Context becomes available.
 * It does so by asking the activity's component for its injector and passing itself in.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppointmentModifyActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AppointmentModifyActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so injection is arranged before any later
    // lifecycle step can run.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes repeated calls return early, so members are filled at most once per activity.
    if (injected) {
      return;
    }
    injected = true;
    ((AppointmentModifyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppointmentModifyActivity((AppointmentModifyActivity) UnsafeCasts.unsafeCast(this));
  }
}
