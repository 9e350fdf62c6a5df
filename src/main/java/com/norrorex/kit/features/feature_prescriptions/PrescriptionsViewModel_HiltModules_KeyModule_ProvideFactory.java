/*
 * Supplies KeyModule's value for PrescriptionsViewModel. get() boxes provide(), which calls
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.norrorex.kit.features.feature_prescriptions;

import dagger.internal.Factory;

public final class PrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrescriptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom delays building INSTANCE until create() first touches this class.
   */
  public static final class InstanceHolder {
    static final PrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
