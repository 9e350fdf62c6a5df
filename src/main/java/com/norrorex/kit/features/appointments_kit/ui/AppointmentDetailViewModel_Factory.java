/*
 * Creates AppointmentDetailViewModel objects for Dagger from a RoomsRepository provider. get()
 * resolves the provider and passes the repository to newInstance, which calls the view model
 * constructor. The create overloads take either a javax.inject provider, adapted by
 * Providers.asDaggerProvider, or a Dagger provider.
 */
package com.norrorex.kit.features.appointments_kit.ui;

import com.norrorex.kit.features.feature_rooms.data.RoomsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentDetailViewModel_Factory implements Factory<AppointmentDetailViewModel> {
  private final Provider<RoomsRepository> roomsRepositoryProvider;

  public AppointmentDetailViewModel_Factory(Provider<RoomsRepository> roomsRepositoryProvider) {
    this.roomsRepositoryProvider = roomsRepositoryProvider;
  }

  @Override
  public AppointmentDetailViewModel get() {
    // A new view model is built on every call.
    return newInstance(roomsRepositoryProvider.get());
  }

  public static AppointmentDetailViewModel_Factory create(
      javax.inject.Provider<RoomsRepository> roomsRepositoryProvider) {
    return new AppointmentDetailViewModel_Factory(Providers.asDaggerProvider(roomsRepositoryProvider));
  }

  public static AppointmentDetailViewModel_Factory create(
      Provider<RoomsRepository> roomsRepositoryProvider) {
    return new AppointmentDetailViewModel_Factory(roomsRepositoryProvider);
  }

  public static AppointmentDetailViewModel newInstance(RoomsRepository roomsRepository) {
    return new AppointmentDetailViewModel(roomsRepository);
  }
}
