/*
 * Registers ProfessionalProfileViewModel in Hilt's ViewModel maps. BindsModule adds the instance
 * as a ViewModel entry, and KeyModule adds a constant true marker. Both entries use the same lazy
 * class key.
 */
package com.norrorex.kit.features.feature_professional_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfessionalProfileViewModel_HiltModules {
  private ProfessionalProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfessionalProfileViewModel.class)
    public abstract ViewModel binds(ProfessionalProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfessionalProfileViewModel.class)
    public static boolean provide() {
      // Only the presence of the entry under this key matters. The value is always the constant
      // true.
      return true;
    }
  }
}
