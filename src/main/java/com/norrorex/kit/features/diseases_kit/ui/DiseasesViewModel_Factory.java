/*
 * Builds DiseasesViewModel instances from a Tracking and a DiseasesRepository. get() asks the
 * tracking provider first and the repository provider second, then passes both to newInstance in
 * that order. The create overloads accept Dagger or javax.inject providers; the latter are adapted
 * one by one.
 */
package com.norrorex.kit.features.diseases_kit.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.diseases_kit.data.DiseasesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DiseasesViewModel_Factory implements Factory<DiseasesViewModel> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<DiseasesRepository> diseasesRepositoryProvider;

  public DiseasesViewModel_Factory(Provider<Tracking> trackingProvider,
      Provider<DiseasesRepository> diseasesRepositoryProvider) {
    this.trackingProvider = trackingProvider;
    this.diseasesRepositoryProvider = diseasesRepositoryProvider;
  }

  @Override
  public DiseasesViewModel get() {
    // Java evaluates the arguments left to right, so Tracking is obtained first; if that get()
    // throws, the repository provider is never called.
    return newInstance(trackingProvider.get(), diseasesRepositoryProvider.get());
  }

  public static DiseasesViewModel_Factory create(javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<DiseasesRepository> diseasesRepositoryProvider) {
    return new DiseasesViewModel_Factory(Providers.asDaggerProvider(trackingProvider),
        Providers.asDaggerProvider(diseasesRepositoryProvider));
  }

  public static DiseasesViewModel_Factory create(Provider<Tracking> trackingProvider,
      Provider<DiseasesRepository> diseasesRepositoryProvider) {
    return new DiseasesViewModel_Factory(trackingProvider, diseasesRepositoryProvider);
  }

  /**
   * The argument order must match the DiseasesViewModel constructor; adding a dependency means
   * changing the fields, both create overloads, get() and this method together.
   */
  public static DiseasesViewModel newInstance(Tracking tracking,
      DiseasesRepository diseasesRepository) {
    return new DiseasesViewModel(tracking, diseasesRepository);
  }
}
