/*
 * Produces MedicationsRepository objects from one NorrorexProChatApi provider. get() reads the
 * provider and delegates to newInstance, which calls the constructor directly. newInstance also
 * works on its own when an API object is already at hand.
 */
package com.norrorex.kit.features.medications_kit.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MedicationsRepository_Factory implements Factory<MedicationsRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public MedicationsRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public MedicationsRepository get() {
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static MedicationsRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // javax.inject providers are adapted so the stored field keeps a single Dagger Provider type.
    return new MedicationsRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static MedicationsRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new MedicationsRepository_Factory(norrorexProChatApiProvider);
  }

  public static MedicationsRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new MedicationsRepository(norrorexProChatApi);
  }
}
