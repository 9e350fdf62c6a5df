/*
 * Builds ScheduledMessagesViewModel objects from a ScheduledMessagesRepository provider and a
 * Tracking provider. On each get call both providers are read, repository first, and the values go
 * to newInstance, which calls the view model constructor. Create has two overloads; the
 * javax.inject one converts each provider to Dagger's Provider type before building the factory.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_scheduled_messages.data.ScheduledMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ScheduledMessagesViewModel_Factory implements Factory<ScheduledMessagesViewModel> {
  /**
   * Supplies the first constructor argument; read once for every view model built.
   */
  private final Provider<ScheduledMessagesRepository> scheduledMessagesRepositoryProvider;

  /**
   * Supplies the second constructor argument; read right after the repository provider.
   */
  private final Provider<Tracking> trackingProvider;

  public ScheduledMessagesViewModel_Factory(
      Provider<ScheduledMessagesRepository> scheduledMessagesRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.scheduledMessagesRepositoryProvider = scheduledMessagesRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ScheduledMessagesViewModel get() {
    // Each call builds a separate view model; the factory keeps no reference to it.
    return newInstance(scheduledMessagesRepositoryProvider.get(), trackingProvider.get());
  }

  public static ScheduledMessagesViewModel_Factory create(
      javax.inject.Provider<ScheduledMessagesRepository> scheduledMessagesRepositoryProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    // The providers are converted one by one and passed in the same order the constructor takes
    // them.
    return new ScheduledMessagesViewModel_Factory(Providers.asDaggerProvider(scheduledMessagesRepositoryProvider), Providers.asDaggerProvider(trackingProvider));
  }

  public static ScheduledMessagesViewModel_Factory create(
      Provider<ScheduledMessagesRepository> scheduledMessagesRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new ScheduledMessagesViewModel_Factory(scheduledMessagesRepositoryProvider, trackingProvider);
  }

  /**
   * Static entry point that takes the dependencies directly, used by get and open to other
   * callers.
   */
  public static ScheduledMessagesViewModel newInstance(
      ScheduledMessagesRepository scheduledMessagesRepository, Tracking tracking) {
    return new ScheduledMessagesViewModel(scheduledMessagesRepository, tracking);
  }
}
