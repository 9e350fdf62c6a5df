/*
 * Builds AppointmentDetailViewModel objects from three repository providers: appointments,
 * professionals and calendar. The providers are stored when the factory is constructed. Each get()
 * asks all three providers for an instance and passes them to newInstance. Whether repositories
 * are shared between view models therefore depends on the providers passed in. The two create
 * overloads accept either javax.inject or Dagger providers and produce the same factory.
 */
package com.norrorex.kit.features.appointments_kit.ui.appointment_detail;

import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;
import com.norrorex.kit.features.calendar_kit.data.CalendarRepository;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentDetailViewModel_Factory implements Factory<AppointmentDetailViewModel> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public AppointmentDetailViewModel_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  /**
   * There is no caching here, so every call returns a new view model built from whatever the
   * providers return at that moment.
   */
  @Override
  public AppointmentDetailViewModel get() {
    return newInstance(appointmentsRepositoryProvider.get(), professionalRepositoryProvider.get(), calendarRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so that the constructor only
   * ever receives Dagger's own Provider type.
   */
  public static AppointmentDetailViewModel_Factory create(
      javax.inject.Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider,
      javax.inject.Provider<CalendarRepository> calendarRepositoryProvider) {
    return new AppointmentDetailViewModel_Factory(Providers.asDaggerProvider(appointmentsRepositoryProvider), Providers.asDaggerProvider(professionalRepositoryProvider), Providers.asDaggerProvider(calendarRepositoryProvider));
  }

  public static AppointmentDetailViewModel_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new AppointmentDetailViewModel_Factory(appointmentsRepositoryProvider, professionalRepositoryProvider, calendarRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no checks on its arguments, for callers that already hold
   * the three repositories.
   */
  public static AppointmentDetailViewModel newInstance(
      AppointmentsRepository appointmentsRepository, ProfessionalRepository professionalRepository,
      CalendarRepository calendarRepository) {
    return new AppointmentDetailViewModel(appointmentsRepository, professionalRepository, calendarRepository);
  }
}
