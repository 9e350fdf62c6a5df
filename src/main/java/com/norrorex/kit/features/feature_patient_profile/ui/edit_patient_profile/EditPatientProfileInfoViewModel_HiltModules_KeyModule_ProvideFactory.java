/*
 * Supplies KeyModule's true marker for EditPatientProfileInfoViewModel as a Dagger Factory.
 * create() returns one shared instance that InstanceHolder's static initializer builds on first
 * access, and get() and provide() both delegate to KeyModule.provide().
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile;

import dagger.internal.Factory;

public final class EditPatientProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPatientProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPatientProfileInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditPatientProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPatientProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
