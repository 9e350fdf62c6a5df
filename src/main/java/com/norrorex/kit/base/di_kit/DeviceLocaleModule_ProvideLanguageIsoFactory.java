/*
 * Supplies a language ISO String by passing the Locale from its provider to
 * DeviceLocaleModule.provideLanguageIso on every get(). Callers of the public static method can
 * skip the provider and pass a Locale directly.
 */
package com.norrorex.kit.base.di_kit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Locale;

public final class DeviceLocaleModule_ProvideLanguageIsoFactory implements Factory<String> {
  private final DeviceLocaleModule module;

  private final Provider<Locale> localeProvider;

  public DeviceLocaleModule_ProvideLanguageIsoFactory(DeviceLocaleModule module,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public String get() {
    return provideLanguageIso(module, localeProvider.get());
  }

  public static DeviceLocaleModule_ProvideLanguageIsoFactory create(DeviceLocaleModule module,
      javax.inject.Provider<Locale> localeProvider) {
    // Wraps a javax.inject.Provider so that this overload ends in the same constructor as the
    // Dagger Provider one.
    return new DeviceLocaleModule_ProvideLanguageIsoFactory(module, Providers.asDaggerProvider(localeProvider));
  }

  public static DeviceLocaleModule_ProvideLanguageIsoFactory create(DeviceLocaleModule module,
      Provider<Locale> localeProvider) {
    return new DeviceLocaleModule_ProvideLanguageIsoFactory(module, localeProvider);
  }

  public static String provideLanguageIso(DeviceLocaleModule instance, Locale locale) {
    // A null result from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageIso(locale));
  }
}
