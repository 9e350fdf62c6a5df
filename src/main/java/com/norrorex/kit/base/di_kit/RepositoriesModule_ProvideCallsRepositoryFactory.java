/*
 * Supplies a CallsRepository built from two dependencies, a NorrorexProChatApi and a CallsRestApi,
 * which RepositoriesModule.provideCallsRepository combines. Both are held as providers and
 * resolved only when get() runs, so constructing the factory builds neither API.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.CallsRestApi;
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.videocall_kit.data.CallsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoriesModule_ProvideCallsRepositoryFactory implements Factory<CallsRepository> {
  private final RepositoriesModule module;

  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  private final Provider<CallsRestApi> callsRestApiProvider;

  public RepositoriesModule_ProvideCallsRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      Provider<CallsRestApi> callsRestApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
    this.callsRestApiProvider = callsRestApiProvider;
  }

  @Override
  public CallsRepository get() {
    // Arguments are evaluated left to right: the chat API is fetched first, then the calls REST
    // API. Both are fetched again on every call.
    return provideCallsRepository(module, norrorexProChatApiProvider.get(), callsRestApiProvider.get());
  }

  public static RepositoriesModule_ProvideCallsRepositoryFactory create(RepositoriesModule module,
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      javax.inject.Provider<CallsRestApi> callsRestApiProvider) {
    // Each javax.inject.Provider is adapted on its own, and the constructor takes them in the same
    // order as the module method's parameters.
    return new RepositoriesModule_ProvideCallsRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider), Providers.asDaggerProvider(callsRestApiProvider));
  }

  public static RepositoriesModule_ProvideCallsRepositoryFactory create(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      Provider<CallsRestApi> callsRestApiProvider) {
    return new RepositoriesModule_ProvideCallsRepositoryFactory(module, norrorexProChatApiProvider, callsRestApiProvider);
  }

  public static CallsRepository provideCallsRepository(RepositoriesModule instance,
      NorrorexProChatApi norrorexProChatApi, CallsRestApi callsRestApi) {
    // Throws a NullPointerException when the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCallsRepository(norrorexProChatApi, callsRestApi));
  }
}
