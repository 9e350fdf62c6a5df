/*
 * Supplies a ProfessionalRepository by feeding a NorrorexProApi and a NorrorexProChatApi into
 * RepositoriesModule.provideProfessionalRepository. get() pulls both APIs from their providers,
 * and the static provide method then calls the module and checks the result for null. The same
 * static method serves callers that already hold both APIs.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProApi;
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a ProfessionalRepository that depends on two APIs, NorrorexProApi and NorrorexProChatApi.
 * Both providers are stored and resolved lazily.
 */
public final class RepositoriesModule_ProvideProfessionalRepositoryFactory implements Factory<ProfessionalRepository> {
  /**
   * Module that owns the provides method; it is fixed at construction.
   */
  private final RepositoriesModule module;

  /**
   * Provider for the first module argument; it is asked on each get().
   */
  private final Provider<NorrorexProApi> norrorexProApiProvider;

  /**
   * Provider for the second module argument; on each get() it is asked after the first one.
   */
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvideProfessionalRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProApi> norrorexProApiProvider,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProApiProvider = norrorexProApiProvider;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ProfessionalRepository get() {
    // NorrorexProApi is resolved before NorrorexProChatApi on every call. Both are passed in the
    // module method's parameter order, so swapping them would not compile.
    return provideProfessionalRepository(module, norrorexProApiProvider.get(), norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvideProfessionalRepositoryFactory create(
      RepositoriesModule module, javax.inject.Provider<NorrorexProApi> norrorexProApiProvider,
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Both javax.inject providers are wrapped separately, with the NorrorexProApi one kept first
    // to match the constructor.
    return new RepositoriesModule_ProvideProfessionalRepositoryFactory(module, Providers.asDaggerProvider(norrorexProApiProvider), Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvideProfessionalRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProApi> norrorexProApiProvider,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Takes Dagger providers as they are, with no wrapping.
    return new RepositoriesModule_ProvideProfessionalRepositoryFactory(module, norrorexProApiProvider, norrorexProChatApiProvider);
  }

  public static ProfessionalRepository provideProfessionalRepository(RepositoriesModule instance,
      NorrorexProApi norrorexProApi, NorrorexProChatApi norrorexProChatApi) {
    // Throws a NullPointerException if the module returns null, so the repository handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfessionalRepository(norrorexProApi, norrorexProChatApi));
  }
}
