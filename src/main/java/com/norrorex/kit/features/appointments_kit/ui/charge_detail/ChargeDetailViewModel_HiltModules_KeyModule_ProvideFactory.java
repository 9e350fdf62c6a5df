/*
 * Supplies KeyModule's flag as a Factory<Boolean>. Both get() and provide() delegate to
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail;

import dagger.internal.Factory;

public final class ChargeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargeDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder, through JVM class
   * initialisation.
   */
  public static final class InstanceHolder {
    static final ChargeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
