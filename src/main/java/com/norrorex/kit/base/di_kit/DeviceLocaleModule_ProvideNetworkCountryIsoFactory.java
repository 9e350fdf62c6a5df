/*
 * Supplies the network country String by handing a TelephonyManager to
 * DeviceLocaleModule.provideNetworkCountryIso. Unlike the country ISO binding, no Locale is
 * involved, so only one provider is stored.
 */
package com.norrorex.kit.base.di_kit;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceLocaleModule_ProvideNetworkCountryIsoFactory implements Factory<String> {
  private final DeviceLocaleModule module;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public DeviceLocaleModule_ProvideNetworkCountryIsoFactory(DeviceLocaleModule module,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.module = module;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public String get() {
    // The TelephonyManager provider is asked on every call, so this factory keeps no copy of the
    // manager or of the returned String.
    return provideNetworkCountryIso(module, telephonyManagerProvider.get());
  }

  public static DeviceLocaleModule_ProvideNetworkCountryIsoFactory create(
      DeviceLocaleModule module,
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider) {
    // Adapts the javax.inject.Provider form to Dagger's Provider type.
    return new DeviceLocaleModule_ProvideNetworkCountryIsoFactory(module, Providers.asDaggerProvider(telephonyManagerProvider));
  }

  public static DeviceLocaleModule_ProvideNetworkCountryIsoFactory create(
      DeviceLocaleModule module, Provider<TelephonyManager> telephonyManagerProvider) {
    return new DeviceLocaleModule_ProvideNetworkCountryIsoFactory(module, telephonyManagerProvider);
  }

  public static String provideNetworkCountryIso(DeviceLocaleModule instance,
      TelephonyManager telephonyManager) {
    // A null String from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCountryIso(telephonyManager));
  }
}
