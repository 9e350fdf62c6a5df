/*
 * Declares two Dagger modules that share the @LazyClassKey of PatientProfileViewModel. KeyModule
 * puts the value true into a map under that key, and BindsModule puts the view model itself, typed
 * as ViewModel, under the same key.
 */
package com.norrorex.kit.features.feature_patient_profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PatientProfileViewModel_HiltModules {
  /**
   * Only groups the nested modules and cannot be instantiated.
   */
  private PatientProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PatientProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PatientProfileViewModel.class)
    public abstract ViewModel binds(PatientProfileViewModel vm);
  }
}
