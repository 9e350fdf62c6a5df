/*
 * Supplies a CachePatientRepository from RepositoriesModule.provideCachePatientRepository, which
 * needs no inputs, so the factory stores only the module.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideCachePatientRepositoryFactory implements Factory<CachePatientRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideCachePatientRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public CachePatientRepository get() {
    // This class keeps no instance, so each get() returns whatever the module method returns on
    // that call.
    return provideCachePatientRepository(module);
  }

  public static RepositoriesModule_ProvideCachePatientRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvideCachePatientRepositoryFactory(module);
  }

  public static CachePatientRepository provideCachePatientRepository(RepositoriesModule instance) {
    // A null repository triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCachePatientRepository());
  }
}
