/*
 * Registers ReportFormViewModel in Hilt's ViewModel maps. BindsModule maps the instance as a
 * ViewModel, and KeyModule maps a constant true marker. Both entries use the same lazy class key.
 */
package com.norrorex.kit.features.feature_reports.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportFormViewModel_HiltModules {
  private ReportFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportFormViewModel.class)
    public abstract ViewModel binds(ReportFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFormViewModel.class)
    public static boolean provide() {
      // The value is always true. Only the presence of the key carries meaning.
      return true;
    }
  }
}
