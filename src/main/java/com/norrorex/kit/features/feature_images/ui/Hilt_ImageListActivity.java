/*
 * Injects ImageListActivity once its context becomes available. The constructor registers a
 * listener that calls inject. inject casts this to GeneratedComponentManagerHolder to reach the
 * component, then passes the activity to injectImageListActivity.
 */
package com.norrorex.kit.features.feature_images.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageListActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ImageListActivity() {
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
    // Because of this flag, repeated calls to inject do nothing, so each instance is injected at
    // most once.
    if (!injected) {
      injected = true;
      ((ImageListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectImageListActivity(UnsafeCasts.<ImageListActivity>unsafeCast(this));
    }
  }
}
