/*
 * Supplies a country ISO String by passing a TelephonyManager and a Locale to
 * DeviceLocaleModule.provideCountryIso. Both come from stored providers that are asked again on
 * each get(), and nothing is cached here.
 */
package com.norrorex.kit.base.di_kit;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Locale;

public final class DeviceLocaleModule_ProvideCountryIsoFactory implements Factory<String> {
  private final DeviceLocaleModule module;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<Locale> localeProvider;

  public DeviceLocaleModule_ProvideCountryIsoFactory(DeviceLocaleModule module,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Locale> localeProvider) {
    this.module = module;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public String get() {
    // Java evaluates arguments left to right, so the TelephonyManager is fetched before the
    // Locale. Any work those providers do runs on every call.
    return provideCountryIso(module, telephonyManagerProvider.get(), localeProvider.get());
  }

  public static DeviceLocaleModule_ProvideCountryIsoFactory create(DeviceLocaleModule module,
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider,
      javax.inject.Provider<Locale> localeProvider) {
    // Each javax.inject.Provider is wrapped into Dagger's Provider type on its own before the
    // factory is built.
    return new DeviceLocaleModule_ProvideCountryIsoFactory(module, Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static DeviceLocaleModule_ProvideCountryIsoFactory create(DeviceLocaleModule module,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Locale> localeProvider) {
    return new DeviceLocaleModule_ProvideCountryIsoFactory(module, telephonyManagerProvider, localeProvider);
  }

  public static String provideCountryIso(DeviceLocaleModule instance,
      TelephonyManager telephonyManager, Locale locale) {
    // A null country string from the module raises a NullPointerException here, so it never
    // reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryIso(telephonyManager, locale));
  }
}
