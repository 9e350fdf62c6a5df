/*
 * Builds ExternalRoomListViewModel instances for Dagger from an ExternalRoomsRepository provider
 * and a Tracking provider. Each get() pulls current values from both providers and passes them to
 * newInstance, which calls the constructor. The create overloads only store the providers,
 * adapting javax.inject ones first.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_patient_room.data.ExternalRoomsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExternalRoomListViewModel_Factory implements Factory<ExternalRoomListViewModel> {
  private final Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public ExternalRoomListViewModel_Factory(
      Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.externalRoomsRepositoryProvider = externalRoomsRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ExternalRoomListViewModel get() {
    // Both providers are queried on every call, so whether the repository or tracker is shared
    // between view models depends on the providers' scoping, not on this factory.
    return newInstance(externalRoomsRepositoryProvider.get(), trackingProvider.get());
  }

  public static ExternalRoomListViewModel_Factory create(
      javax.inject.Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    // Wraps each javax.inject provider in Dagger's Provider type so both overloads store the same
    // field types.
    return new ExternalRoomListViewModel_Factory(Providers.asDaggerProvider(externalRoomsRepositoryProvider), Providers.asDaggerProvider(trackingProvider));
  }

  public static ExternalRoomListViewModel_Factory create(
      Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new ExternalRoomListViewModel_Factory(externalRoomsRepositoryProvider, trackingProvider);
  }

  public static ExternalRoomListViewModel newInstance(
      ExternalRoomsRepository externalRoomsRepository, Tracking tracking) {
    return new ExternalRoomListViewModel(externalRoomsRepository, tracking);
  }
}
