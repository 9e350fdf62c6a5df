/*
 * Supplies a CalendarProviderHelper by handing a Context to
 * DeviceLocaleModule.provideCalendarProviderHelper. The Context is fetched from its provider on
 * each get(). Nothing here caches the result, so every call reaches the module again.
 */
package com.norrorex.kit.base.di_kit;

import android.content.Context;

import com.norrorex.kit.features.calendar_kit.data.CalendarProviderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceLocaleModule_ProvideCalendarProviderHelperFactory implements Factory<CalendarProviderHelper> {
  private final DeviceLocaleModule module;

  private final Provider<Context> contextProvider;

  public DeviceLocaleModule_ProvideCalendarProviderHelperFactory(DeviceLocaleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarProviderHelper get() {
    return provideCalendarProviderHelper(module, contextProvider.get());
  }

  public static DeviceLocaleModule_ProvideCalendarProviderHelperFactory create(
      DeviceLocaleModule module, javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type, so both create overloads build
    // the same factory.
    return new DeviceLocaleModule_ProvideCalendarProviderHelperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DeviceLocaleModule_ProvideCalendarProviderHelperFactory create(
      DeviceLocaleModule module, Provider<Context> contextProvider) {
    return new DeviceLocaleModule_ProvideCalendarProviderHelperFactory(module, contextProvider);
  }

  public static CalendarProviderHelper provideCalendarProviderHelper(DeviceLocaleModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null, because a provides method
    // must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarProviderHelper(context));
  }
}
