/*
 * Builds AllergiesRepository objects for Dagger. get() takes a NorrorexProChatApi from the stored
 * provider and passes it to newInstance, which calls the repository constructor. The two create
 * overloads accept either a javax.inject or a Dagger provider.
 */
package com.norrorex.kit.features.allergies_kit.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AllergiesRepository_Factory implements Factory<AllergiesRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public AllergiesRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public AllergiesRepository get() {
    // The provider is queried and a new repository is constructed on every call.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static AllergiesRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // The javax.inject provider is adapted so the field holds a single Provider type.
    return new AllergiesRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static AllergiesRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new AllergiesRepository_Factory(norrorexProChatApiProvider);
  }

  public static AllergiesRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new AllergiesRepository(norrorexProChatApi);
  }
}
