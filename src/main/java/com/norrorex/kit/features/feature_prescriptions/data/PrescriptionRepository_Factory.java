/*
 * Creates PrescriptionRepository instances from a NorrorexProChatApi provider. get() pulls the API
 * from the provider and passes it to newInstance, the single place where the repository
 * constructor is called. The static create overloads build the factory from either a javax.inject
 * or a dagger.internal provider.
 */
package com.norrorex.kit.features.feature_prescriptions.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Reads NorrorexProChatApi from its provider on every get() call, so each call builds a new
 * repository.
 */
public final class PrescriptionRepository_Factory implements Factory<PrescriptionRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public PrescriptionRepository_Factory(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public PrescriptionRepository get() {
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static PrescriptionRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Wrapping with Providers.asDaggerProvider lets this overload reuse the constructor that takes
    // the dagger.internal Provider.
    return new PrescriptionRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static PrescriptionRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new PrescriptionRepository_Factory(norrorexProChatApiProvider);
  }

  /**
   * Callers that already hold an API instance can build a repository directly here without a
   * factory or provider.
   */
  public static PrescriptionRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new PrescriptionRepository(norrorexProChatApi);
  }
}
