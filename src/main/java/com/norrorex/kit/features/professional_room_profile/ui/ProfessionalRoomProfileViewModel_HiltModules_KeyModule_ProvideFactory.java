/*
 * Dagger factory for KeyModule's boolean map entry. get() and the static provide() both defer to
 * KeyModule.provide(), which returns true. The factory holds no state, so create returns one
 * shared instance kept in a nested holder class.
 */
package com.norrorex.kit.features.professional_room_profile.ui;

import dagger.internal.Factory;

public final class ProfessionalRoomProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfessionalRoomProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfessionalRoomProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the single instance is built lazily
     * without explicit locking.
     */
    static final ProfessionalRoomProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfessionalRoomProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
