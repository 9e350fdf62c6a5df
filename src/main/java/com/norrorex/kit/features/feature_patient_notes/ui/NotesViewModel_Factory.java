/*
 * Supplies NotesViewModel instances to Dagger from three providers: the notes repository, the
 * cached-patient repository and tracking. On every call, get pulls a value from each provider and
 * passes them to the static newInstance, which calls the view-model constructor. The javax create
 * overload wraps each provider with Providers.asDaggerProvider before storing it. The dagger
 * overload keeps the providers as given.
 */
package com.norrorex.kit.features.feature_patient_notes.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_patient_notes.data.UserProfileNotesRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<UserProfileNotesRepository> userProfileNotesRepositoryProvider;

  private final Provider<CachePatientRepository> cachePatientRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public NotesViewModel_Factory(Provider<UserProfileNotesRepository> userProfileNotesRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.userProfileNotesRepositoryProvider = userProfileNotesRepositoryProvider;
    this.cachePatientRepositoryProvider = cachePatientRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public NotesViewModel get() {
    // The arguments are evaluated left to right, so the notes repository is resolved first and
    // tracking last. Each call returns a new view model.
    return newInstance(userProfileNotesRepositoryProvider.get(), cachePatientRepositoryProvider.get(), trackingProvider.get());
  }

  public static NotesViewModel_Factory create(
      javax.inject.Provider<UserProfileNotesRepository> userProfileNotesRepositoryProvider,
      javax.inject.Provider<CachePatientRepository> cachePatientRepositoryProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    // Each of the three javax providers is wrapped separately, and they stay in the same order as
    // the constructor parameters.
    return new NotesViewModel_Factory(Providers.asDaggerProvider(userProfileNotesRepositoryProvider), Providers.asDaggerProvider(cachePatientRepositoryProvider), Providers.asDaggerProvider(trackingProvider));
  }

  public static NotesViewModel_Factory create(
      Provider<UserProfileNotesRepository> userProfileNotesRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new NotesViewModel_Factory(userProfileNotesRepositoryProvider, cachePatientRepositoryProvider, trackingProvider);
  }

  /**
   * The argument order must match the NotesViewModel constructor: notes repository, cache, then
   * tracking. PatientDataViewModel_Factory uses a different order and puts tracking first.
   */
  public static NotesViewModel newInstance(UserProfileNotesRepository userProfileNotesRepository,
      CachePatientRepository cachePatientRepository, Tracking tracking) {
    return new NotesViewModel(userProfileNotesRepository, cachePatientRepository, tracking);
  }
}
