/*
 * Injects ProfessionalProfileActivity's dependencies once, as soon as its context becomes
 * available. The constructor registers a listener whose callback calls inject(). inject() reaches
 * the Hilt component through a GeneratedComponentManagerHolder cast and hands the activity to it.
 */
package com.norrorex.kit.features.feature_professional_profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfessionalProfileActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ProfessionalProfileActivity() {
    super();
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
    // The flag makes later calls do nothing, so a call from the listener and another call through
    // BaseActivity cannot inject twice. The cast works only if the running object implements
    // GeneratedComponentManagerHolder, which this class does not declare itself.
    if (!injected) {
      injected = true;
      ((ProfessionalProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Hilt_ProfessionalProfileActivity>unsafeCast(this)).generatedComponent()).injectProfessionalProfileActivity(UnsafeCasts.<ProfessionalProfileActivity>unsafeCast(this));
    }
  }
}
