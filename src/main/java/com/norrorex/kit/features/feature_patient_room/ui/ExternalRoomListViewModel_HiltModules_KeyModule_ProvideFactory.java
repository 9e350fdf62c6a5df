/*
 * Supplies KeyModule's true marker for ExternalRoomListViewModel as a Dagger Factory. create()
 * returns one shared instance built by InstanceHolder's static initializer, and get() and
 * provide() both delegate to KeyModule.provide().
 */
package com.norrorex.kit.features.feature_patient_room.ui;

import dagger.internal.Factory;

public final class ExternalRoomListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalRoomListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalRoomListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ExternalRoomListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalRoomListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
