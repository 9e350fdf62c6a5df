/*
 * Builds a ScheduledMessagesRepository on demand for the dependency graph. get() fetches a
 * NorrorexProChatApi from the stored provider and delegates to the module's
 * provideScheduledMessagesRepository, which receives the API as its only argument. A null result
 * is rejected before it is returned. Nothing is memoized here, so repeated get() calls each run
 * the module method, and sharing depends on scoping applied outside this factory.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_scheduled_messages.data.ScheduledMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoriesModule_ProvideScheduledMessagesRepositoryFactory implements Factory<ScheduledMessagesRepository> {
  private final RepositoriesModule module;

  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvideScheduledMessagesRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ScheduledMessagesRepository get() {
    // The provider is read per call, so an unscoped API binding yields a fresh API object for each
    // repository built.
    return provideScheduledMessagesRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvideScheduledMessagesRepositoryFactory create(
      RepositoriesModule module,
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so both create overloads
    // feed the single constructor.
    return new RepositoriesModule_ProvideScheduledMessagesRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvideScheduledMessagesRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvideScheduledMessagesRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static ScheduledMessagesRepository provideScheduledMessagesRepository(
      RepositoriesModule instance, NorrorexProChatApi norrorexProChatApi) {
    // Fails with a NullPointerException when the module returns null instead of passing null on to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledMessagesRepository(norrorexProChatApi));
  }
}
