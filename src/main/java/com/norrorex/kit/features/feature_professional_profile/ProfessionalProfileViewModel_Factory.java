/*
 * Creates ProfessionalProfileViewModel objects for Dagger, taking the ProfessionalRepository from
 * a stored Provider. create() builds the factory, get() fetches the repository and delegates to
 * newInstance, and newInstance calls the constructor.
 */
package com.norrorex.kit.features.feature_professional_profile;

import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfessionalProfileViewModel_Factory implements Factory<ProfessionalProfileViewModel> {
  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  public ProfessionalProfileViewModel_Factory(
      Provider<ProfessionalRepository> professionalRepositoryProvider) {
    this.professionalRepositoryProvider = professionalRepositoryProvider;
  }

  @Override
  public ProfessionalProfileViewModel get() {
    // The repository is fetched when get() is called, not when the factory is built. Each
    // ViewModel therefore receives whatever the provider returns at that moment.
    return newInstance(professionalRepositoryProvider.get());
  }

  public static ProfessionalProfileViewModel_Factory create(
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider, so both create overloads
    // end up storing the same provider type.
    return new ProfessionalProfileViewModel_Factory(Providers.asDaggerProvider(professionalRepositoryProvider));
  }

  public static ProfessionalProfileViewModel_Factory create(
      Provider<ProfessionalRepository> professionalRepositoryProvider) {
    return new ProfessionalProfileViewModel_Factory(professionalRepositoryProvider);
  }

  public static ProfessionalProfileViewModel newInstance(
      ProfessionalRepository professionalRepository) {
    return new ProfessionalProfileViewModel(professionalRepository);
  }
}
