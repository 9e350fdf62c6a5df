/*
 * Base activity that connects EditPatientProfileInfoActivity to Hilt. Both constructors register a
 * context-available listener that calls inject(), which asks the component of the lazily created
 * ActivityComponentManager to inject the activity once. onCreate then takes the
 * SavedStateHandleHolder from that manager and fills its extras from the default creation extras
 * when it reports itself invalid; onDestroy clears it. View models come from Hilt's activity
 * factory, which wraps the superclass's default factory.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile;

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

public abstract class Hilt_EditPatientProfileInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the unlocked null check in componentManager() sees a fully constructed
   * manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so field injection runs at most once, even if the listener fires again or
   * inject() is also called directly.
   */
  private boolean injected = false;

  public Hilt_EditPatientProfileInfoActivity() {
    _initHiltInternal();
  }

  public Hilt_EditPatientProfileInfoActivity(int contentLayoutId) {
    super(contentLayoutId);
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

  /**
   * Returns the generated ComponentManager, creating it lazily with double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt component-holding Application gets a holder here; otherwise
    // savedStateHandleHolder stays null, which is why onDestroy checks for null before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call made while injection is still running
      // returns without injecting again.
      injected = true;
      ((EditPatientProfileInfoActivity_GeneratedInjector) generatedComponent()).injectEditPatientProfileInfoActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
