/*
 * Supplies a PatientDataRepository by resolving a NorrorexProChatApi and passing it to
 * RepositoriesModule.providePatientDataRepository. Both create overloads end in the same
 * constructor and differ only in which Provider type they accept.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_patient_data.data.PatientDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a PatientDataRepository over NorrorexProChatApi. A new module call happens on each get().
 */
public final class RepositoriesModule_ProvidePatientDataRepositoryFactory implements Factory<PatientDataRepository> {
  private final RepositoriesModule module;

  /**
   * Resolved lazily inside get(), so a failure while building the API surfaces there rather than
   * at construction.
   */
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvidePatientDataRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public PatientDataRepository get() {
    // The API is fetched from its provider on each call before the module is invoked.
    return providePatientDataRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvidePatientDataRepositoryFactory create(
      RepositoriesModule module, javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Wraps the javax.inject.Provider into Dagger's Provider type.
    return new RepositoriesModule_ProvidePatientDataRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvidePatientDataRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvidePatientDataRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static PatientDataRepository providePatientDataRepository(RepositoriesModule instance,
      NorrorexProChatApi norrorexProChatApi) {
    // A null from the module is turned into a NullPointerException, so injected code never
    // receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providePatientDataRepository(norrorexProChatApi));
  }
}
