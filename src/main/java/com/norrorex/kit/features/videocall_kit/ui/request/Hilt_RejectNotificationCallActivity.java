/*
 * Gives RejectNotificationCallActivity its dependency injection. Both constructors register a
 * listener that injects the activity once its context is available, through an activity component
 * manager built on first use. The same manager supplies the saved-state holder, which onCreate
 * sets up and onDestroy clears. The default ViewModel factory wraps the superclass factory so that
 * Hilt view models can be created for this activity.
 */
package com.norrorex.kit.features.videocall_kit.ui.request;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by {@link RejectNotificationCallActivity}. It injects the activity
 * once its context is available and implements {@link GeneratedComponentManagerHolder} by
 * providing the activity component.
 */
public abstract class Hilt_RejectNotificationCallActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the double-checked creation in componentManager() hands other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps inject() to a single run even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  public Hilt_RejectNotificationCallActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_RejectNotificationCallActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Registers a listener that injects the activity as soon as its context is available.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot inject twice.
      injected = true;
      ((RejectNotificationCallActivity_GeneratedInjector) generatedComponent()).injectRejectNotificationCallActivity(UnsafeCasts.<RejectNotificationCallActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null)  {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models it knows; other view models fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Without a component-holding application there is no holder, and savedStateHandleHolder stays
    // null, which onDestroy's null check allows.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }

    savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
    // Only an invalid holder is given this activity's default ViewModel creation extras; a valid
    // one keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}
