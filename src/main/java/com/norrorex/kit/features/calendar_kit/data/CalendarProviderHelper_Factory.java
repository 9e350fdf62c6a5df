/*
 * Builds CalendarProviderHelper objects: get() reads a Context from the stored provider and passes
 * it to newInstance, so every call constructs a new helper.
 */
package com.norrorex.kit.features.calendar_kit.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarProviderHelper_Factory implements Factory<CalendarProviderHelper> {
  private final Provider<Context> contextProvider;

  public CalendarProviderHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarProviderHelper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider, so both create overloads
   * reach the same constructor.
   */
  public static CalendarProviderHelper_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new CalendarProviderHelper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CalendarProviderHelper_Factory create(Provider<Context> contextProvider) {
    return new CalendarProviderHelper_Factory(contextProvider);
  }

  public static CalendarProviderHelper newInstance(Context context) {
    return new CalendarProviderHelper(context);
  }
}
