/*
 * Creates RoomsRepository objects for the dependency graph. The factory keeps a provider of
 * NorrorexProChatApi, and each get call takes a value from it and hands it to newInstance, which
 * runs the repository constructor.
 */
package com.norrorex.kit.features.feature_rooms.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomsRepository_Factory implements Factory<RoomsRepository> {
  /**
   * Read on every get call, so scoping of the API value is decided by this provider.
   */
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RoomsRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public RoomsRepository get() {
    // A new repository is built on each call.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static RoomsRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Converts the javax.inject provider so both create overloads store the same Dagger Provider
    // type.
    return new RoomsRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RoomsRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RoomsRepository_Factory(norrorexProChatApiProvider);
  }

  /**
   * Static so callers can build a repository without a factory instance.
   */
  public static RoomsRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new RoomsRepository(norrorexProChatApi);
  }
}
