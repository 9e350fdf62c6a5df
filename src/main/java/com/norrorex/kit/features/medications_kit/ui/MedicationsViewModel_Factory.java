/*
 * Creates MedicationsViewModel objects from a Tracking provider and a MedicationsRepository
 * provider. Each get() fetches both dependencies and passes them, tracking first, to the
 * constructor through newInstance. MedicationsViewModel_HiltModules binds the same class into a
 * ViewModel map under its class key. create accepts javax.inject providers, which are wrapped
 * first, or Dagger providers.
 */
package com.norrorex.kit.features.medications_kit.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.medications_kit.data.MedicationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MedicationsViewModel_Factory implements Factory<MedicationsViewModel> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<MedicationsRepository> medicationsRepositoryProvider;

  public MedicationsViewModel_Factory(Provider<Tracking> trackingProvider,
      Provider<MedicationsRepository> medicationsRepositoryProvider) {
    this.trackingProvider = trackingProvider;
    this.medicationsRepositoryProvider = medicationsRepositoryProvider;
  }

  @Override
  public MedicationsViewModel get() {
    // Both providers are read on every call, so any caching comes from their bindings and not from
    // this factory.
    return newInstance(trackingProvider.get(), medicationsRepositoryProvider.get());
  }

  public static MedicationsViewModel_Factory create(javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<MedicationsRepository> medicationsRepositoryProvider) {
    // Each javax.inject provider is wrapped separately. The argument order must match the
    // constructor: tracking first, then repository.
    return new MedicationsViewModel_Factory(Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(medicationsRepositoryProvider));
  }

  public static MedicationsViewModel_Factory create(Provider<Tracking> trackingProvider,
      Provider<MedicationsRepository> medicationsRepositoryProvider) {
    return new MedicationsViewModel_Factory(trackingProvider, medicationsRepositoryProvider);
  }

  public static MedicationsViewModel newInstance(Tracking tracking,
      MedicationsRepository medicationsRepository) {
    return new MedicationsViewModel(tracking, medicationsRepository);
  }
}
