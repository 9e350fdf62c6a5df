/*
 * Exposes KeyModule.provide as a Dagger factory. The factory holds no state, so create returns one
 * shared INSTANCE, which is built when InstanceHolder is first loaded.
 */
package com.norrorex.kit.features.feature_patient_data.ui;

import dagger.internal.Factory;

public final class PatientDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide.
    return provide();
  }

  public static PatientDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PatientDataViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PatientDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PatientDataViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
