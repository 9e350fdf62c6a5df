/*
 * Base activity that sets up Hilt for ReportFormActivity. It owns a lazily created
 * ActivityComponentManager, injects the activity once its context is available, and routes
 * ViewModel creation through Hilt. In onCreate, super.onCreate runs first, and the context
 * listener injects during it. The saved-state holder is prepared afterwards and cleared in
 * onDestroy. generatedComponent(), componentManager() and inject() all share the one component
 * manager.
 */
package com.norrorex.kit.features.feature_reports.ui;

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

public abstract class Hilt_ReportFormActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  // Created lazily by componentManager().
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards creation of componentManager, so that threads arriving at the same time on first use
   * build only one manager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Assigned only when the application is a GeneratedComponentManager. Otherwise it stays null,
   * which onDestroy checks for.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ReportFormActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ReportFormActivity.this.inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate comes first, so injection through the context listener has already happened
    // when the saved-state holder is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  public Hilt_ReportFormActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt builds the ViewModels it knows about, such as those
    // keyed in the _HiltModules maps. The superclass factory is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras before it is
      // used.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder then skips the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * This method is public and not final, so a subclass can supply its own manager.
   * componentManager() calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field makes a manager published by one thread visible
    // to other threads, and the second null check inside the lock prevents a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Once the flag is set, later calls do nothing, so the listener and an explicit call cannot
    // both inject.
    if (!injected) {
      injected = true;
      ((ReportFormActivity_GeneratedInjector) generatedComponent()).injectReportFormActivity(UnsafeCasts.<ReportFormActivity>unsafeCast(this));
    }
  }
}
