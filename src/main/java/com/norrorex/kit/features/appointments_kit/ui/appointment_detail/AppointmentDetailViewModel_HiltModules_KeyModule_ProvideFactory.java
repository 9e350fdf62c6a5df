/*
 * Supplies KeyModule's flag as a Factory<Boolean>. Both get() and provide() delegate to
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail;

import dagger.internal.Factory;

public final class AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class, through normal JVM
   * class initialisation.
   */
  public static final class InstanceHolder {
    static final AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
