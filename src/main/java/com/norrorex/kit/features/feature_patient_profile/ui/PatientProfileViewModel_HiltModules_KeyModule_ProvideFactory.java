/*
 * Supplies KeyModule's true entry through one shared factory instance. get() boxes the boolean
 * from KeyModule.provide() into a Boolean.
 */
package com.norrorex.kit.features.feature_patient_profile.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PatientProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PatientProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PatientProfileViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, giving one instance without
  // locking.
  public static final class InstanceHolder {
    static final PatientProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PatientProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
