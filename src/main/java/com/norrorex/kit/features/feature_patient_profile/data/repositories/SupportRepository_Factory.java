/*
 * Creates SupportRepository instances that wrap a NorrorexProChatApi. The factory keeps a provider
 * and, on each get(), fetches the API from it and forwards it to newInstance, which calls the
 * repository constructor. The create overloads decide whether the provider must first be
 * converted.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportRepository_Factory implements Factory<SupportRepository> {
  // Read only inside get(), so constructing the factory has no side effects on the API.
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public SupportRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public SupportRepository get() {
    // Any exception from the provider propagates and no repository is returned.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static SupportRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Providers.asDaggerProvider adapts the standard provider to the stored type.
    return new SupportRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static SupportRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new SupportRepository_Factory(norrorexProChatApiProvider);
  }

  public static SupportRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    // Builds a repository directly from an API object, bypassing providers.
    return new SupportRepository(norrorexProChatApi);
  }
}
