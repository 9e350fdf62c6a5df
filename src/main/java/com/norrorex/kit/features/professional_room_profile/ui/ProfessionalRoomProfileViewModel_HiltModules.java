/*
 * Declares two Dagger modules keyed by ProfessionalRoomProfileViewModel's class. BindsModule maps
 * that key to the view model exposed as a ViewModel. KeyModule maps the same key to true,
 * recording the class in a boolean map.
 */
package com.norrorex.kit.features.professional_room_profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfessionalRoomProfileViewModel_HiltModules {
  private ProfessionalRoomProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The body is supplied by Dagger, and the binding exposes the injected vm under its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfessionalRoomProfileViewModel.class)
    public abstract ViewModel binds(ProfessionalRoomProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfessionalRoomProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
