/*
 * Declares two Dagger modules that register DiseasesViewModel under a lazy class key. BindsModule
 * binds it into a map of ViewModel, and KeyModule puts true under the same key in a map of
 * Boolean.
 */
package com.norrorex.kit.features.diseases_kit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiseasesViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private DiseasesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiseasesViewModel.class)
    public abstract ViewModel binds(DiseasesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiseasesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
