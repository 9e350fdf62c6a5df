/*
 * Registers AppointmentModifyViewModel in two map multibindings, each keyed lazily by its class.
 * BindsModule maps the key to the instance, typed as a ViewModel, and KeyModule maps the same key
 * to true.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentModifyViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private AppointmentModifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentModifyViewModel.class)
    public abstract ViewModel binds(AppointmentModifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentModifyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
