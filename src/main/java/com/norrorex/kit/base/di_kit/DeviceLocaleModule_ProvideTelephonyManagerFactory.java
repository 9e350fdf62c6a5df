/*
 * Supplies a TelephonyManager by passing a Context to DeviceLocaleModule.provideTelephonyManager.
 * The country ISO and network country factories in this package take their TelephonyManager
 * through a provider of this same type.
 */
package com.norrorex.kit.base.di_kit;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceLocaleModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final DeviceLocaleModule module;

  private final Provider<Context> contextProvider;

  public DeviceLocaleModule_ProvideTelephonyManagerFactory(DeviceLocaleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    // The Context provider is asked on each get(), and the module call is repeated every time.
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static DeviceLocaleModule_ProvideTelephonyManagerFactory create(
      DeviceLocaleModule module, javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject.Provider for the Context.
    return new DeviceLocaleModule_ProvideTelephonyManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DeviceLocaleModule_ProvideTelephonyManagerFactory create(
      DeviceLocaleModule module, Provider<Context> contextProvider) {
    return new DeviceLocaleModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager(DeviceLocaleModule instance,
      Context context) {
    // If the module returns null for the manager, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(context));
  }
}
