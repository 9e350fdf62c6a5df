/*
 * Supplies PatientDataViewModel instances to Dagger from three providers: tracking, the
 * patient-data repository and the cached-patient repository. On every call, get pulls a value from
 * each provider and hands them to the static newInstance, which calls the view-model constructor.
 * The javax create overload wraps each provider with Providers.asDaggerProvider before storing it.
 * The dagger overload stores the providers as given.
 */
package com.norrorex.kit.features.feature_patient_data.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_patient_data.data.PatientDataRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PatientDataViewModel_Factory implements Factory<PatientDataViewModel> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<PatientDataRepository> patientDataRepositoryProvider;

  private final Provider<CachePatientRepository> cachePatientRepositoryProvider;

  public PatientDataViewModel_Factory(Provider<Tracking> trackingProvider,
      Provider<PatientDataRepository> patientDataRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider) {
    this.trackingProvider = trackingProvider;
    this.patientDataRepositoryProvider = patientDataRepositoryProvider;
    this.cachePatientRepositoryProvider = cachePatientRepositoryProvider;
  }

  @Override
  public PatientDataViewModel get() {
    // Java evaluates these arguments left to right, so tracking is resolved first and the cache
    // repository last. Each call builds a new view model.
    return newInstance(trackingProvider.get(), patientDataRepositoryProvider.get(), cachePatientRepositoryProvider.get());
  }

  public static PatientDataViewModel_Factory create(
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<PatientDataRepository> patientDataRepositoryProvider,
      javax.inject.Provider<CachePatientRepository> cachePatientRepositoryProvider) {
    // Each of the three javax providers is wrapped separately, and they stay in the same order as
    // the constructor parameters.
    return new PatientDataViewModel_Factory(Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(patientDataRepositoryProvider), Providers.asDaggerProvider(cachePatientRepositoryProvider));
  }

  public static PatientDataViewModel_Factory create(Provider<Tracking> trackingProvider,
      Provider<PatientDataRepository> patientDataRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider) {
    return new PatientDataViewModel_Factory(trackingProvider, patientDataRepositoryProvider, cachePatientRepositoryProvider);
  }

  /**
   * The argument order here must match the PatientDataViewModel constructor: tracking, then
   * patient data, then cache. NotesViewModel_Factory uses a different order and puts tracking
   * last.
   */
  public static PatientDataViewModel newInstance(Tracking tracking,
      PatientDataRepository patientDataRepository,
      CachePatientRepository cachePatientRepository) {
    return new PatientDataViewModel(tracking, patientDataRepository, cachePatientRepository);
  }
}
