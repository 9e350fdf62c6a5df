/*
 * Supplies a Locale straight from DeviceLocaleModule.provideLocale, which takes no dependencies,
 * so this factory holds only the module.
 */
package com.norrorex.kit.base.di_kit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class DeviceLocaleModule_ProvideLocaleFactory implements Factory<Locale> {
  private final DeviceLocaleModule module;

  public DeviceLocaleModule_ProvideLocaleFactory(DeviceLocaleModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static DeviceLocaleModule_ProvideLocaleFactory create(DeviceLocaleModule module) {
    return new DeviceLocaleModule_ProvideLocaleFactory(module);
  }

  public static Locale provideLocale(DeviceLocaleModule instance) {
    // Rejects a null Locale from the module with a NullPointerException; each get() asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }
}
