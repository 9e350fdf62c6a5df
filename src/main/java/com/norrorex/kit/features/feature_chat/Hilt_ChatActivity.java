/*
 * Runs field injection for a ChatActivity once a Context is available. The constructor registers a
 * listener that calls inject(), and the injected flag lets only the first call reach the component
 * obtained through GeneratedComponentManagerHolder.
 */
package com.norrorex.kit.features.feature_chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ChatActivity() {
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
    if (!injected) {
      // The flag is set before the component call, so any repeated call skips injection.
      injected = true;
      ((ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatActivity(UnsafeCasts.<ChatActivity>unsafeCast(this));
    }
  }
}
