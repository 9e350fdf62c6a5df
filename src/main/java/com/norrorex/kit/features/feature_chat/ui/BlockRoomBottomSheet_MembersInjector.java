/*
 * Fills the tracking field of a BlockRoomBottomSheet from a Dagger provider. Either create
 * overload stores the provider, and each injectMembers call fetches a Tracking from it and assigns
 * that value.
 */
package com.norrorex.kit.features.feature_chat.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BlockRoomBottomSheet_MembersInjector implements MembersInjector<BlockRoomBottomSheet> {
  private final Provider<Tracking> trackingProvider;

  public BlockRoomBottomSheet_MembersInjector(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<BlockRoomBottomSheet> create(Provider<Tracking> trackingProvider) {
    return new BlockRoomBottomSheet_MembersInjector(trackingProvider);
  }

  public static void injectTracking(BlockRoomBottomSheet instance, Tracking tracking) {
    // Writes the field directly, so tracking must stay non-private and visible from this package.
    instance.tracking = tracking;
  }

  public static MembersInjector<BlockRoomBottomSheet> create(
      javax.inject.Provider<Tracking> trackingProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both overloads build the same
    // injector.
    return new BlockRoomBottomSheet_MembersInjector(Providers.asDaggerProvider(trackingProvider));
  }

  @Override
  public void injectMembers(BlockRoomBottomSheet instance) {
    injectTracking(instance, trackingProvider.get());
  }
}
