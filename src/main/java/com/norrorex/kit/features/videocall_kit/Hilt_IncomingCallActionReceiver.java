package com.norrorex.kit.features.videocall_kit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by an {@link IncomingCallActionReceiver}; it injects the
 * receiver's members on the first call to {@link #onReceive}.
 */
public abstract class Hilt_IncomingCallActionReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check in inject() sees a true value written under the lock by
   * another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock so two concurrent broadcasts cannot inject twice.
        if (!injected) {
          IncomingCallActionReceiver_GeneratedInjector injector = (IncomingCallActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          // Injects the BroadcastReceiver
          injector.injectIncomingCallActionReceiver(UnsafeCasts.<IncomingCallActionReceiver>unsafeCast(this));
          // Set only after injection returns; if the injector throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
