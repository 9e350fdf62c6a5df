/*
 * Registers ChargeDetailViewModel in Hilt's view-model maps. KeyModule adds a true entry under the
 * class key. BindsModule maps that same key to the view model, typed as ViewModel.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChargeDetailViewModel_HiltModules {
  private ChargeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; what identifies the view model is the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChargeDetailViewModel.class)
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
    @LazyClassKey(ChargeDetailViewModel.class)
    public abstract ViewModel binds(ChargeDetailViewModel vm);
  }
}
