/*
 * Wraps KeyModule.provide() as a Dagger factory of Boolean. get() delegates to the static provide,
 * which always yields true. The factory holds no state, so create() returns the one instance held
 * in InstanceHolder.
 */
package com.norrorex.kit.features.allergies_kit.ui;

import dagger.internal.Factory;

public final class AllergiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllergiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllergiesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This is initialised when InstanceHolder is first used, on the first create() call.
     */
    static final AllergiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllergiesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
