/*
 * Provides KeyModule's true marker to Dagger as a boxed Boolean through one shared factory
 * instance.
 */
package com.norrorex.kit.features.feature_reports.ui;

import dagger.internal.Factory;

public final class ReportsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance is created when InstanceHolder is first used and is reused by every
    // later create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportsListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReportsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
