/*
 * Supplies AllergiesViewModel objects to Dagger from three providers: tracking, the allergies
 * repository and the cached patient repository. get() resolves each provider and passes the values
 * to newInstance, which invokes the view model constructor. newInstance can also be called
 * directly with ready instances. The create overloads take javax.inject providers, adapted through
 * Providers.asDaggerProvider, or Dagger providers used as they are.
 */
package com.norrorex.kit.features.allergies_kit.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.allergies_kit.data.AllergiesRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AllergiesViewModel_Factory implements Factory<AllergiesViewModel> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<AllergiesRepository> allergiesRepositoryProvider;

  private final Provider<CachePatientRepository> cachePatientRepositoryProvider;

  public AllergiesViewModel_Factory(Provider<Tracking> trackingProvider,
      Provider<AllergiesRepository> allergiesRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider) {
    this.trackingProvider = trackingProvider;
    this.allergiesRepositoryProvider = allergiesRepositoryProvider;
    this.cachePatientRepositoryProvider = cachePatientRepositoryProvider;
  }

  @Override
  public AllergiesViewModel get() {
    // Every call resolves all three providers and builds a new view model. The argument order must
    // match newInstance's parameter order: tracking, allergies repository, cached patient
    // repository.
    return newInstance(trackingProvider.get(), allergiesRepositoryProvider.get(), cachePatientRepositoryProvider.get());
  }

  public static AllergiesViewModel_Factory create(
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<AllergiesRepository> allergiesRepositoryProvider,
      javax.inject.Provider<CachePatientRepository> cachePatientRepositoryProvider) {
    // Each javax.inject provider is wrapped separately, so all three fields share the Dagger
    // Provider type.
    return new AllergiesViewModel_Factory(Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(allergiesRepositoryProvider), Providers.asDaggerProvider(cachePatientRepositoryProvider));
  }

  public static AllergiesViewModel_Factory create(Provider<Tracking> trackingProvider,
      Provider<AllergiesRepository> allergiesRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider) {
    return new AllergiesViewModel_Factory(trackingProvider, allergiesRepositoryProvider, cachePatientRepositoryProvider);
  }

  public static AllergiesViewModel newInstance(Tracking tracking,
      AllergiesRepository allergiesRepository, CachePatientRepository cachePatientRepository) {
    return new AllergiesViewModel(tracking, allergiesRepository, cachePatientRepository);
  }
}
