/*
 * Supplies a String binding, computed by DeviceLocaleModule's provideAppLanguage from a Context
 * that is fetched anew on every get call. Because nothing is stored, each get call runs the module
 * method again.
 */
package com.norrorex.kit.base.di_kit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceLocaleModule_ProvideAppLanguageFactory implements Factory<String> {
  private final DeviceLocaleModule module;

  /**
   * Queried on each get call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public DeviceLocaleModule_ProvideAppLanguageFactory(DeviceLocaleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppLanguage(module, contextProvider.get());
  }

  public static DeviceLocaleModule_ProvideAppLanguageFactory create(DeviceLocaleModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DeviceLocaleModule_ProvideAppLanguageFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DeviceLocaleModule_ProvideAppLanguageFactory create(DeviceLocaleModule module,
      Provider<Context> contextProvider) {
    return new DeviceLocaleModule_ProvideAppLanguageFactory(module, contextProvider);
  }

  public static String provideAppLanguage(DeviceLocaleModule instance, Context context) {
    // Only a null result throws here; any non-null string is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLanguage(context));
  }
}
