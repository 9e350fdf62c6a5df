/*
 * Builds ExternalRoomViewModel instances for Dagger from an ExternalRoomsRepository provider.
 * get() pulls the repository and passes it to newInstance, which calls the constructor. The create
 * overloads only store the provider, adapting a javax.inject one first.
 */
package com.norrorex.kit.features.feature_patient_room.ui;

import com.norrorex.kit.features.feature_patient_room.data.ExternalRoomsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExternalRoomViewModel_Factory implements Factory<ExternalRoomViewModel> {
  private final Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider;

  public ExternalRoomViewModel_Factory(
      Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider) {
    this.externalRoomsRepositoryProvider = externalRoomsRepositoryProvider;
  }

  @Override
  public ExternalRoomViewModel get() {
    // The provider is queried on every call, so whether view models share a repository depends on
    // its scoping, not on this factory.
    return newInstance(externalRoomsRepositoryProvider.get());
  }

  public static ExternalRoomViewModel_Factory create(
      javax.inject.Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider) {
    return new ExternalRoomViewModel_Factory(Providers.asDaggerProvider(externalRoomsRepositoryProvider));
  }

  public static ExternalRoomViewModel_Factory create(
      Provider<ExternalRoomsRepository> externalRoomsRepositoryProvider) {
    return new ExternalRoomViewModel_Factory(externalRoomsRepositoryProvider);
  }

  public static ExternalRoomViewModel newInstance(
      ExternalRoomsRepository externalRoomsRepository) {
    return new ExternalRoomViewModel(externalRoomsRepository);
  }
}
