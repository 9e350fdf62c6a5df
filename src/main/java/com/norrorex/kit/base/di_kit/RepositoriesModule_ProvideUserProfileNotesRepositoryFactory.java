/*
 * Produces a UserProfileNotesRepository from the module's provideUserProfileNotesRepository,
 * feeding it the NorrorexProChatApi obtained from the stored provider. The constructor only
 * records the module and provider. Work happens on get(), which resolves the API, calls the module
 * and checks the result for null. Because no instance is kept, reuse across injection sites
 * depends on any scope set up outside this factory.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_patient_notes.data.UserProfileNotesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoriesModule_ProvideUserProfileNotesRepositoryFactory implements Factory<UserProfileNotesRepository> {
  private final RepositoriesModule module;

  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvideUserProfileNotesRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public UserProfileNotesRepository get() {
    // The API dependency is resolved at call time, not at construction, so building the factory
    // does not create the API.
    return provideUserProfileNotesRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvideUserProfileNotesRepositoryFactory create(
      RepositoriesModule module,
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // The javax.inject provider is adapted first, so this overload ends in the same constructor
    // call as the overload below.
    return new RepositoriesModule_ProvideUserProfileNotesRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvideUserProfileNotesRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvideUserProfileNotesRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static UserProfileNotesRepository provideUserProfileNotesRepository(
      RepositoriesModule instance, NorrorexProChatApi norrorexProChatApi) {
    // A null returned by the module becomes a NullPointerException rather than a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileNotesRepository(norrorexProChatApi));
  }
}
