/*
 * Hands Dagger KeyModule's true marker as a Boolean, always through one shared factory instance.
 */
package com.norrorex.kit.features.feature_reports.ui;

import dagger.internal.Factory;

public final class ReportFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates INSTANCE on the first create() call, and every later call returns
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReportFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
