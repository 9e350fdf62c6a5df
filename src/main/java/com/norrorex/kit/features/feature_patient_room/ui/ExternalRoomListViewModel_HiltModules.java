/*
 * Registers ExternalRoomListViewModel in Hilt's view-model maps under a lazily resolved class key.
 * BindsModule maps that key to the view model typed as ViewModel, and KeyModule puts true under
 * the same key, marking it as an available Hilt view model.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExternalRoomListViewModel_HiltModules {
  private ExternalRoomListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExternalRoomListViewModel.class)
    public abstract ViewModel binds(ExternalRoomListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExternalRoomListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
