/*
 * Supplies a PrescriptionRepository from a NorrorexProChatApi through
 * RepositoriesModule.providePrescriptionRepository. The public static method lets a caller that
 * already holds the module and the API build the repository with the same null check.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a PrescriptionRepository over NorrorexProChatApi. Each get() calls the module again.
 */
public final class RepositoriesModule_ProvidePrescriptionRepositoryFactory implements Factory<PrescriptionRepository> {
  private final RepositoriesModule module;

  /**
   * Kept as a provider, so constructing this factory never builds the API.
   */
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvidePrescriptionRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public PrescriptionRepository get() {
    // Resolves the chat API first, then hands it to the static helper along with the stored
    // module.
    return providePrescriptionRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvidePrescriptionRepositoryFactory create(
      RepositoriesModule module, javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Adapts the javax.inject form; the overload below takes a Dagger Provider unchanged.
    return new RepositoriesModule_ProvidePrescriptionRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvidePrescriptionRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvidePrescriptionRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static PrescriptionRepository providePrescriptionRepository(RepositoriesModule instance,
      NorrorexProChatApi norrorexProChatApi) {
    // A module result of null ends in a NullPointerException, so injected code never sees a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionRepository(norrorexProChatApi));
  }
}
