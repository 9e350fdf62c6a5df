/*
 * Registers ReportsListViewModel in Hilt's ViewModel maps. BindsModule contributes the instance as
 * a ViewModel, and KeyModule contributes a true marker. Both entries sit under one lazy class key.
 */
package com.norrorex.kit.features.feature_reports.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportsListViewModel_HiltModules {
  private ReportsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportsListViewModel.class)
    public abstract ViewModel binds(ReportsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportsListViewModel.class)
    public static boolean provide() {
      // The value is always true. Only the presence of the entry matters.
      return true;
    }
  }
}
