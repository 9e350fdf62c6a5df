/*
 * Registers ConsultationResumeViewModel with Hilt through two Dagger modules. BindsModule enters
 * the view model into a map as a ViewModel under its class key. KeyModule enters true under the
 * same key, marking the class as present.
 */
package com.norrorex.kit.features.feature_consultation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsultationResumeViewModel_HiltModules {
  private ConsultationResumeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsultationResumeViewModel.class)
    public abstract ViewModel binds(ConsultationResumeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsultationResumeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
