/*
 * Creates ExternalRoomsRepository instances for Dagger from the NorrorexProChatApi its provider
 * returns at get() time. The create overloads accept either javax.inject or Dagger providers,
 * adapting the former, and newInstance is the plain constructor call that get() goes through.
 */
package com.norrorex.kit.features.feature_patient_room.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExternalRoomsRepository_Factory implements Factory<ExternalRoomsRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public ExternalRoomsRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ExternalRoomsRepository get() {
    // A new repository is built on every call; any reuse comes from how this factory is scoped in
    // the component.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static ExternalRoomsRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ExternalRoomsRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static ExternalRoomsRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ExternalRoomsRepository_Factory(norrorexProChatApiProvider);
  }

  public static ExternalRoomsRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new ExternalRoomsRepository(norrorexProChatApi);
  }
}
