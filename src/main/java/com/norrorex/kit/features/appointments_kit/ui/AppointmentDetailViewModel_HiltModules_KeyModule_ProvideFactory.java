/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean. get() delegates to the static
 * provide, which returns true. Because the factory has no state, create() returns the single
 * instance kept in InstanceHolder.
 */
package com.norrorex.kit.features.appointments_kit.ui;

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

  public static final class InstanceHolder {
    /**
     * This is created when InstanceHolder is first accessed, on the first create() call.
     */
    static final AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
