/*
 * Builds an AppointmentCreateViewModel from two repositories, fetching each from its Provider
 * every time get is called, so each call constructs a new view model. The static create overloads
 * build the factory, and one of them first adapts javax.inject providers to Dagger ones.
 * newInstance makes the actual constructor call, and get reuses it.
 */
package com.norrorex.kit.features.appointments_kit.ui.create;

import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;
import com.norrorex.kit.features.calendar_kit.data.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentCreateViewModel_Factory implements Factory<AppointmentCreateViewModel> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public AppointmentCreateViewModel_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public AppointmentCreateViewModel get() {
    // Each call asks both providers again, so whether the repositories are shared between view
    // models depends on how those providers are scoped.
    return newInstance(appointmentsRepositoryProvider.get(), calendarRepositoryProvider.get());
  }

  public static AppointmentCreateViewModel_Factory create(
      javax.inject.Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      javax.inject.Provider<CalendarRepository> calendarRepositoryProvider) {
    // Wraps each javax.inject Provider with Providers.asDaggerProvider so that the constructor,
    // which takes Dagger's Provider type, can accept it.
    return new AppointmentCreateViewModel_Factory(Providers.asDaggerProvider(appointmentsRepositoryProvider), Providers.asDaggerProvider(calendarRepositoryProvider));
  }

  public static AppointmentCreateViewModel_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new AppointmentCreateViewModel_Factory(appointmentsRepositoryProvider, calendarRepositoryProvider);
  }

  public static AppointmentCreateViewModel newInstance(AppointmentsRepository appointmentsRepository,
      CalendarRepository calendarRepository) {
    return new AppointmentCreateViewModel(appointmentsRepository, calendarRepository);
  }
}
