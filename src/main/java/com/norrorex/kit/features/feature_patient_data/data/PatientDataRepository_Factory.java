/*
 * Turns one NorrorexProChatApi provider into a Dagger factory for PatientDataRepository. get
 * resolves the api from the stored provider and passes it to the static newInstance, which builds
 * the repository. The two create overloads differ only in the provider type they accept.
 */
package com.norrorex.kit.features.feature_patient_data.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a PatientDataRepository, pulling the NorrorexProChatApi from its provider on every get
 * call, so each call returns a new repository.
 */
public final class PatientDataRepository_Factory implements Factory<PatientDataRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public PatientDataRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public PatientDataRepository get() {
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static PatientDataRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // The javax.inject provider is adapted first, so both create overloads store the same
    // dagger.internal.Provider type.
    return new PatientDataRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static PatientDataRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new PatientDataRepository_Factory(norrorexProChatApiProvider);
  }

  /**
   * Static, so a repository can be built from an api already in hand, with no factory instance
   * needed.
   */
  public static PatientDataRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new PatientDataRepository(norrorexProChatApi);
  }
}
