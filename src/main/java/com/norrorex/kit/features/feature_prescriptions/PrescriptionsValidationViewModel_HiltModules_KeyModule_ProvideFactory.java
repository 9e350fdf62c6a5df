/*
 * Supplies KeyModule's map value. get() boxes the result of provide(), which delegates to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.norrorex.kit.features.feature_prescriptions;

import dagger.internal.Factory;

public final class PrescriptionsValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrescriptionsValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrescriptionsValidationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this nested class, and so builds INSTANCE, only when create() first reads the
   * field.
   */
  public static final class InstanceHolder {
    static final PrescriptionsValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionsValidationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
