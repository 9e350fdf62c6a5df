/*
 * Holds the two Hilt modules that register VideoCallViewModel: BindsModule puts it into the
 * ViewModel map, and KeyModule records the value true, both under the same lazy class key.
 */
package com.norrorex.kit.features.videocall_kit.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoCallViewModel_HiltModules {
  private VideoCallViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoCallViewModel.class)
    public abstract ViewModel binds(VideoCallViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoCallViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
