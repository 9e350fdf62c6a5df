/*
 * Supplies the boolean from KeyModule.provide through the Factory interface, and get boxes it into
 * a Boolean.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy;

import dagger.internal.Factory;

public final class AppointmentModifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentModifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded, because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentModifyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AppointmentModifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentModifyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
