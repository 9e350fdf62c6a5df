/*
 * Registers ImageListViewModel in two Dagger maps under one lazy class key. KeyModule contributes
 * the marker value true, and BindsModule contributes the view model bound as a ViewModel.
 */
package com.norrorex.kit.features.feature_images.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImageListViewModel_HiltModules {
  private ImageListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImageListViewModel.class)
    public static boolean provide() {
      // Marker entry for the ViewModel key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own: the map value is the ImageListViewModel the graph builds,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ImageListViewModel.class)
    public abstract ViewModel binds(ImageListViewModel vm);
  }
}
