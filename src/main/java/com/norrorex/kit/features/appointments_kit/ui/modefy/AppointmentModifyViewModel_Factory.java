/*
 * Builds an AppointmentModifyViewModel from one AppointmentsRepository, fetched from its Provider
 * on every get, so each call constructs a new view model. Both create overloads build the factory,
 * and one of them first adapts a javax.inject Provider. newInstance makes the constructor call
 * that get reuses.
 */
package com.norrorex.kit.features.appointments_kit.ui.modefy;

import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentModifyViewModel_Factory implements Factory<AppointmentModifyViewModel> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public AppointmentModifyViewModel_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public AppointmentModifyViewModel get() {
    // Whether the repository is shared between view models depends on how the provider is scoped.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static AppointmentModifyViewModel_Factory create(
      javax.inject.Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject Provider to the Dagger Provider type the
    // constructor expects.
    return new AppointmentModifyViewModel_Factory(Providers.asDaggerProvider(appointmentsRepositoryProvider));
  }

  public static AppointmentModifyViewModel_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new AppointmentModifyViewModel_Factory(appointmentsRepositoryProvider);
  }

  public static AppointmentModifyViewModel newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new AppointmentModifyViewModel(appointmentsRepository);
  }
}
