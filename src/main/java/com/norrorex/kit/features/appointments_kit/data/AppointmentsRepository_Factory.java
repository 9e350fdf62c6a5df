/*
 * Builds AppointmentsRepository objects for Dagger. get() pulls a NorrorexProChatApi from the
 * stored provider and hands it to newInstance, which calls the repository constructor. The create
 * overloads accept either a javax.inject provider, wrapped by Providers.asDaggerProvider, or a
 * Dagger provider.
 */
package com.norrorex.kit.features.appointments_kit.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentsRepository_Factory implements Factory<AppointmentsRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public AppointmentsRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public AppointmentsRepository get() {
    // No caching happens here: each call constructs a fresh repository.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static AppointmentsRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new AppointmentsRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static AppointmentsRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new AppointmentsRepository_Factory(norrorexProChatApiProvider);
  }

  public static AppointmentsRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new AppointmentsRepository(norrorexProChatApi);
  }
}
