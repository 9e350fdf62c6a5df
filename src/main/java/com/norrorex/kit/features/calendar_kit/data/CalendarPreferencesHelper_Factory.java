/*
 * Builds CalendarPreferencesHelper objects for dependency injection: get() reads a Context from
 * the stored provider and passes it to newInstance, so each call constructs a new helper.
 */
package com.norrorex.kit.features.calendar_kit.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarPreferencesHelper_Factory implements Factory<CalendarPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public CalendarPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarPreferencesHelper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads fill
   * the same Dagger-typed field.
   */
  public static CalendarPreferencesHelper_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new CalendarPreferencesHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CalendarPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new CalendarPreferencesHelper_Factory(contextProvider);
  }

  public static CalendarPreferencesHelper newInstance(Context context) {
    return new CalendarPreferencesHelper(context);
  }
}
