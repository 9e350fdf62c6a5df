/*
 * Abstract base for ScheduledMessagesActivity that injects its fields once a context is available.
 * The constructor registers a context listener that calls inject; inject casts this activity to
 * GeneratedComponentManagerHolder, fetches its component and asks it to inject the
 * ScheduledMessagesActivity instance.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norrorex.core.plataform.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduledMessagesActivity extends BaseActivity {
  /**
   * Remembers whether injection has run; later inject calls see true and return.
   */
  private boolean injected = false;

  public Hilt_ScheduledMessagesActivity() {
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
    // The flag is raised before the component call, so a repeated or nested call returns early and
    // does nothing.
    injected = true;
    ((ScheduledMessagesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScheduledMessagesActivity((ScheduledMessagesActivity) UnsafeCasts.unsafeCast(this));
  }
}
