/*
 * Declares two Dagger modules keyed by MedicationsViewModel's class. BindsModule maps that key to
 * the view model itself, exposed as a ViewModel. KeyModule maps the same key to true, which marks
 * the class as present in a boolean map.
 */
package com.norrorex.kit.features.medications_kit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MedicationsViewModel_HiltModules {
  private MedicationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body, and the binding simply exposes the injected vm under its
     * ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MedicationsViewModel.class)
    public abstract ViewModel binds(MedicationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MedicationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
