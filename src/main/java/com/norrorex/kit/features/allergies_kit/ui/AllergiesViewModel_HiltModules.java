/*
 * Registers AllergiesViewModel in two class-keyed maps. BindsModule binds the view model into a
 * map of ViewModel entries. KeyModule puts the value true under the same AllergiesViewModel key.
 * The private constructors keep these holders from being instantiated.
 */
package com.norrorex.kit.features.allergies_kit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllergiesViewModel_HiltModules {
  private AllergiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllergiesViewModel.class)
    public abstract ViewModel binds(AllergiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllergiesViewModel.class)
    public static boolean provide() {
      // This constant is the value stored in the key map for this view model's class.
      return true;
    }
  }
}
