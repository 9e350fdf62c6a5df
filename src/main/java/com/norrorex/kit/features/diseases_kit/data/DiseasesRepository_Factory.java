/*
 * Supplies DiseasesRepository instances built around a NorrorexProChatApi. get() fetches the API
 * from the stored provider and passes it to newInstance, the only place that calls the repository
 * constructor. The create overloads take either a Dagger or a javax.inject provider and convert
 * the latter with Providers.asDaggerProvider.
 */
package com.norrorex.kit.features.diseases_kit.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Creates a new DiseasesRepository on every get(). Whether the NorrorexProChatApi instance is
 * shared is up to its provider.
 */
public final class DiseasesRepository_Factory implements Factory<DiseasesRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public DiseasesRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public DiseasesRepository get() {
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static DiseasesRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new DiseasesRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static DiseasesRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new DiseasesRepository_Factory(norrorexProChatApiProvider);
  }

  /**
   * Static, so a caller that already holds the API can build the repository without going through
   * any provider.
   */
  public static DiseasesRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new DiseasesRepository(norrorexProChatApi);
  }
}
