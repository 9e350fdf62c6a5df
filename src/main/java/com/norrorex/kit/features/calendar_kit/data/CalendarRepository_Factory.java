/*
 * Assembles a CalendarRepository from two helpers. get() asks the CalendarProviderHelper provider
 * first and the CalendarPreferencesHelper provider second, then hands both to newInstance, which
 * passes them to the constructor in that same order. The two create overloads differ only in the
 * provider type they accept. newInstance lets a caller that already holds both helpers skip the
 * providers.
 */
package com.norrorex.kit.features.calendar_kit.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  /**
   * Read on every get(); whether the helper it returns is shared depends on how this provider was
   * bound.
   */
  private final Provider<CalendarProviderHelper> calendarProviderHelperProvider;

  private final Provider<CalendarPreferencesHelper> calendarPreferencesHelperProvider;

  public CalendarRepository_Factory(
      Provider<CalendarProviderHelper> calendarProviderHelperProvider,
      Provider<CalendarPreferencesHelper> calendarPreferencesHelperProvider) {
    this.calendarProviderHelperProvider = calendarProviderHelperProvider;
    this.calendarPreferencesHelperProvider = calendarPreferencesHelperProvider;
  }

  @Override
  public CalendarRepository get() {
    return newInstance(calendarProviderHelperProvider.get(), calendarPreferencesHelperProvider.get());
  }

  /**
   * Each javax.inject provider is adapted separately with Providers.asDaggerProvider before it
   * reaches the constructor.
   */
  public static CalendarRepository_Factory create(
      javax.inject.Provider<CalendarProviderHelper> calendarProviderHelperProvider,
      javax.inject.Provider<CalendarPreferencesHelper> calendarPreferencesHelperProvider) {
    return new CalendarRepository_Factory(Providers.asDaggerProvider(calendarProviderHelperProvider),
        Providers.asDaggerProvider(calendarPreferencesHelperProvider));
  }

  public static CalendarRepository_Factory create(
      Provider<CalendarProviderHelper> calendarProviderHelperProvider,
      Provider<CalendarPreferencesHelper> calendarPreferencesHelperProvider) {
    return new CalendarRepository_Factory(calendarProviderHelperProvider, calendarPreferencesHelperProvider);
  }

  public static CalendarRepository newInstance(CalendarProviderHelper calendarProviderHelper,
      CalendarPreferencesHelper calendarPreferencesHelper) {
    return new CalendarRepository(calendarProviderHelper, calendarPreferencesHelper);
  }
}
