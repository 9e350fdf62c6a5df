/*
 * Creates a CalendarPreferencesHelper through DeviceLocaleModule's
 * provideCalendarPreferencesHelper, passing a Context read from its provider each time get runs.
 * The javax.inject create overload wraps its provider into Dagger's type, so both overloads
 * construct identical factories. The static method can also be called directly with a Context.
 */
package com.norrorex.kit.base.di_kit;

import android.content.Context;

import com.norrorex.kit.features.calendar_kit.data.CalendarPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceLocaleModule_ProvideCalendarPreferencesHelperFactory implements Factory<CalendarPreferencesHelper> {
  private final DeviceLocaleModule module;

  private final Provider<Context> contextProvider;

  public DeviceLocaleModule_ProvideCalendarPreferencesHelperFactory(DeviceLocaleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarPreferencesHelper get() {
    // No instance is kept, so repeated get calls invoke the module method each time.
    return provideCalendarPreferencesHelper(module, contextProvider.get());
  }

  public static DeviceLocaleModule_ProvideCalendarPreferencesHelperFactory create(
      DeviceLocaleModule module, javax.inject.Provider<Context> contextProvider) {
    return new DeviceLocaleModule_ProvideCalendarPreferencesHelperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DeviceLocaleModule_ProvideCalendarPreferencesHelperFactory create(
      DeviceLocaleModule module, Provider<Context> contextProvider) {
    return new DeviceLocaleModule_ProvideCalendarPreferencesHelperFactory(module, contextProvider);
  }

  public static CalendarPreferencesHelper provideCalendarPreferencesHelper(
      DeviceLocaleModule instance, Context context) {
    // If the module returns null, this raises an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarPreferencesHelper(context));
  }
}
