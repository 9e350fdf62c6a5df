/*
 * Builds PrescriptionsValidationViewModel instances. The factory keeps a SupportRepository
 * provider, and each get() takes a repository from it and passes it to newInstance, which calls
 * the view model constructor. The two create overloads differ only in the provider type they
 * accept.
 */
package com.norrorex.kit.features.feature_prescriptions;

import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PrescriptionsValidationViewModel_Factory implements Factory<PrescriptionsValidationViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public PrescriptionsValidationViewModel_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public PrescriptionsValidationViewModel get() {
    // Each call builds a new view model. Whether it shares a repository with earlier ones depends
    // on what the provider returns.
    return newInstance(supportRepositoryProvider.get());
  }

  public static PrescriptionsValidationViewModel_Factory create(
      javax.inject.Provider<SupportRepository> supportRepositoryProvider) {
    // A javax.inject provider is wrapped by Providers.asDaggerProvider so the field keeps a single
    // provider type.
    return new PrescriptionsValidationViewModel_Factory(Providers.asDaggerProvider(supportRepositoryProvider));
  }

  public static PrescriptionsValidationViewModel_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new PrescriptionsValidationViewModel_Factory(supportRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, with no provider involved.
   */
  public static PrescriptionsValidationViewModel newInstance(
      SupportRepository supportRepository) {
    return new PrescriptionsValidationViewModel(supportRepository);
  }
}
