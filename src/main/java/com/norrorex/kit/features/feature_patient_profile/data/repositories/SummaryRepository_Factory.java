/*
 * Builds SummaryRepository objects on top of a NorrorexProChatApi. get() reads the API from the
 * stored provider and passes it to newInstance, which constructs the repository, so each call
 * returns a new instance. Two create overloads accept either provider interface.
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
public final class SummaryRepository_Factory implements Factory<SummaryRepository> {
  // Resolved lazily in get(), not when the factory is built.
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public SummaryRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public SummaryRepository get() {
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static SummaryRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Converts the javax.inject provider through Providers.asDaggerProvider before storing it.
    return new SummaryRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static SummaryRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Stores the dagger.internal provider as given, without wrapping.
    return new SummaryRepository_Factory(norrorexProChatApiProvider);
  }

  public static SummaryRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    // Usable without any provider when the API object is already available.
    return new SummaryRepository(norrorexProChatApi);
  }
}
