/*
 * Supplies DialogManager objects to Dagger from a RoomsRepository provider and a Tracking
 * provider. get() resolves both, in that order, and passes them to newInstance, which calls the
 * DialogManager constructor. The create overloads take either Dagger or javax.inject providers and
 * lead to the same constructor. Tracking is itself built from a BusinessIntelligence, so resolving
 * one DialogManager can go down through that whole chain.
 */
package com.norrorex.kit.base.utils_kit;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogManager_Factory implements Factory<DialogManager> {
  private final Provider<RoomsRepository> roomsRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public DialogManager_Factory(Provider<RoomsRepository> roomsRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public DialogManager get() {
    // The factory keeps no instance, so each call yields a new DialogManager.
    return newInstance(roomsRepositoryProvider.get(), trackingProvider.get());
  }

  public static DialogManager_Factory create(
      javax.inject.Provider<RoomsRepository> roomsRepositoryProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider so they fit the
    // constructor.
    return new DialogManager_Factory(Providers.asDaggerProvider(roomsRepositoryProvider), Providers.asDaggerProvider(trackingProvider));
  }

  public static DialogManager_Factory create(Provider<RoomsRepository> roomsRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new DialogManager_Factory(roomsRepositoryProvider, trackingProvider);
  }

  public static DialogManager newInstance(RoomsRepository roomsRepository, Tracking tracking) {
    return new DialogManager(roomsRepository, tracking);
  }
}
