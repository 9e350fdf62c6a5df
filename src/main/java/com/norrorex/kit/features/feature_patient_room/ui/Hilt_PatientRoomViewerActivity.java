/*
 * Base for PatientRoomViewerActivity that injects it through Hilt once its context becomes
 * available, at most once per instance. It holds no component manager of its own: inject() casts
 * itself to GeneratedComponentManagerHolder to reach the component, so the BaseActivity chain must
 * implement that interface or the cast throws ClassCastException.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PatientRoomViewerActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PatientRoomViewerActivity() {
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
    if (!injected) {
      injected = true;
      ((PatientRoomViewerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectPatientRoomViewerActivity(UnsafeCasts.<PatientRoomViewerActivity>unsafeCast(this));
    }
  }
}
