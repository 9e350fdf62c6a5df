/*
 * Holds two Dagger modules that register PatientDataViewModel in multibound maps under its class
 * key. BindsModule maps the key to the view model itself as a ViewModel. KeyModule maps the same
 * key to true.
 */
package com.norrorex.kit.features.feature_patient_data.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PatientDataViewModel_HiltModules {
  private PatientDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PatientDataViewModel.class)
    public abstract ViewModel binds(PatientDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PatientDataViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
