/*
 * Supplies a RoomsRepository to the dependency graph as a Dagger Factory. get() takes a
 * NorrorexProChatApi from the stored provider and passes it to the module's
 * provideRoomsRepository, and a null result is rejected. The two create overloads differ only in
 * the provider type they accept. This class caches nothing, so every get() call asks the module
 * again.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoriesModule_ProvideRoomsRepositoryFactory implements Factory<RoomsRepository> {
  private final RepositoriesModule module;

  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvideRoomsRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public RoomsRepository get() {
    // The API provider is resolved on each call rather than in the constructor, so its own scoping
    // decides whether the instance is shared.
    return provideRoomsRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvideRoomsRepositoryFactory create(RepositoriesModule module,
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Wraps the javax.inject provider so that callers holding either provider type end up with the
    // same stored field.
    return new RepositoriesModule_ProvideRoomsRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvideRoomsRepositoryFactory create(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvideRoomsRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static RoomsRepository provideRoomsRepository(RepositoriesModule instance,
      NorrorexProChatApi norrorexProChatApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsRepository(norrorexProChatApi));
  }
}
