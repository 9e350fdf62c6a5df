/*
 * Builds ChargeDetailViewModel objects from a single appointments repository provider, which is
 * stored at construction. Each get() asks that provider for an instance and passes it to
 * newInstance. The create overloads accept either a javax.inject or a Dagger provider.
 */
package com.norrorex.kit.features.appointments_kit.ui.charge_detail;

import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChargeDetailViewModel_Factory implements Factory<ChargeDetailViewModel> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public ChargeDetailViewModel_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  /**
   * There is no caching here, so every call returns a new view model using whatever the provider
   * returns at that moment.
   */
  @Override
  public ChargeDetailViewModel get() {
    return newInstance(appointmentsRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider so that the constructor takes
   * Dagger's Provider type.
   */
  public static ChargeDetailViewModel_Factory create(
      javax.inject.Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new ChargeDetailViewModel_Factory(Providers.asDaggerProvider(appointmentsRepositoryProvider));
  }

  public static ChargeDetailViewModel_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new ChargeDetailViewModel_Factory(appointmentsRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no argument check, for callers that already hold the
   * repository.
   */
  public static ChargeDetailViewModel newInstance(AppointmentsRepository appointmentsRepository) {
    return new ChargeDetailViewModel(appointmentsRepository);
  }
}
