/*
 * Exposes ImageListViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean, and get
 * autoboxes the true it returns. create hands back the single instance in InstanceHolder, which is
 * built when that holder class is first initialized.
 */
package com.norrorex.kit.features.feature_images.ui;

import dagger.internal.Factory;

public final class ImageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImageListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ImageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
