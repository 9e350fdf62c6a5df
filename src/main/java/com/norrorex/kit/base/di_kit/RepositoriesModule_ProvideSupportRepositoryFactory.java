/*
 * Creates a SupportRepository for the dependency graph by handing a NorrorexProChatApi, taken from
 * the held provider, to the module's provideSupportRepository. get() is the runtime path, and the
 * static provideSupportRepository lets a caller that already holds both the module and the API
 * skip the provider. Null module results are refused. No caching is done at this level.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoriesModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final RepositoriesModule module;

  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvideSupportRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public SupportRepository get() {
    // Each call fetches the API anew and runs the module method, so two calls can return different
    // repositories unless the binding is scoped elsewhere.
    return provideSupportRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvideSupportRepositoryFactory create(RepositoriesModule module,
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Only the provider type differs from the other overload, and the wrapper adapts javax.inject
    // to dagger.internal.
    return new RepositoriesModule_ProvideSupportRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvideSupportRepositoryFactory create(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvideSupportRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static SupportRepository provideSupportRepository(RepositoriesModule instance,
      NorrorexProChatApi norrorexProChatApi) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportRepository(norrorexProChatApi));
  }
}
