/*
 * Stateless factory returning KeyModule's constant true, boxed by get(). create() hands out one
 * shared instance from InstanceHolder, whose nested class is not initialised until create() first
 * touches it.
 */
package com.norrorex.kit.features.videocall_kit.ui;

import dagger.internal.Factory;

public final class VideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoCallViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
