/*
 * Builds ProfessionalRepository objects for Dagger from two API dependencies, each held behind a
 * Provider. Dagger gets the factory from one of the create overloads and then calls get(). get()
 * pulls a value from each provider and passes both to newInstance. newInstance calls the
 * repository constructor directly and needs no provider.
 */
package com.norrorex.kit.features.feature_professional.data;

import com.norrorex.core.datasource.remote.api.NorrorexProApi;
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfessionalRepository_Factory implements Factory<ProfessionalRepository> {
  private final Provider<NorrorexProApi> norrorexProApiProvider;

  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public ProfessionalRepository_Factory(Provider<NorrorexProApi> norrorexProApiProvider,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProApiProvider = norrorexProApiProvider;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ProfessionalRepository get() {
    // Each call builds a new repository. Whether the two APIs are shared between calls depends on
    // how their providers are bound, not on this factory.
    return newInstance(norrorexProApiProvider.get(), norrorexProChatApiProvider.get());
  }

  public static ProfessionalRepository_Factory create(
      javax.inject.Provider<NorrorexProApi> norrorexProApiProvider,
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider,
    // so the constructor only ever stores dagger.internal.Provider instances.
    return new ProfessionalRepository_Factory(Providers.asDaggerProvider(norrorexProApiProvider), Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static ProfessionalRepository_Factory create(
      Provider<NorrorexProApi> norrorexProApiProvider,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ProfessionalRepository_Factory(norrorexProApiProvider, norrorexProChatApiProvider);
  }

  /**
   * Takes values that are already resolved, so it can build a repository without going through any
   * provider.
   */
  public static ProfessionalRepository newInstance(NorrorexProApi norrorexProApi,
      NorrorexProChatApi norrorexProChatApi) {
    return new ProfessionalRepository(norrorexProApi, norrorexProChatApi);
  }
}
