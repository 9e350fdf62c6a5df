/*
 * Supplies the boolean from ScheduleMessageViewModel_HiltModules.KeyModule.provide, through one
 * shared factory instance.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui;

import dagger.internal.Factory;

public final class ScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduleMessageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class so INSTANCE is created only on first access of create.
   */
  public static final class InstanceHolder {
    static final ScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
