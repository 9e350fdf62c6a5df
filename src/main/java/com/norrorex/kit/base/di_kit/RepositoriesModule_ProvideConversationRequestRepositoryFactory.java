/*
 * Supplies a ConversationRequestRepository by passing the NorrorexProChatApi from its provider
 * into RepositoriesModule.provideConversationRequestRepository. The static provide method does the
 * same work for callers that already hold the module and the API.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a ConversationRequestRepository over NorrorexProChatApi. Every get() goes back to the
 * module.
 */
public final class RepositoriesModule_ProvideConversationRequestRepositoryFactory implements Factory<ConversationRequestRepository> {
  private final RepositoriesModule module;

  /**
   * Stored unresolved, so no API instance exists until the first get().
   */
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvideConversationRequestRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ConversationRequestRepository get() {
    // The chat API provider is asked first, and then the module builds the repository from that
    // API.
    return provideConversationRequestRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvideConversationRequestRepositoryFactory create(
      RepositoriesModule module, javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider; the other overload stores a
    // Dagger Provider as given.
    return new RepositoriesModule_ProvideConversationRequestRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvideConversationRequestRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvideConversationRequestRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static ConversationRequestRepository provideConversationRequestRepository(
      RepositoriesModule instance, NorrorexProChatApi norrorexProChatApi) {
    // If the module returns null, a NullPointerException is thrown here rather than a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRequestRepository(norrorexProChatApi));
  }
}
