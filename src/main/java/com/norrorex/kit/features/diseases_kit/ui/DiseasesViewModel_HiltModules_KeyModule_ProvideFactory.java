/*
 * Exposes KeyModule.provide() as a Factory of Boolean, and get() boxes the constant true it
 * returns. The factory holds no state, so create() returns the single instance held in
 * InstanceHolder.
 */
package com.norrorex.kit.features.diseases_kit.ui;

import dagger.internal.Factory;

public final class DiseasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiseasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiseasesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which happens on the first create() call.
     */
    static final DiseasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiseasesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
