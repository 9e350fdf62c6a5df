/*
 * Supplies the boolean from KeyModule.provide through the Factory interface, and get boxes it into
 * a Boolean.
 */
package com.norrorex.kit.features.appointments_kit.ui.create;

import dagger.internal.Factory;

public final class AppointmentCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded, because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentCreateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AppointmentCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
