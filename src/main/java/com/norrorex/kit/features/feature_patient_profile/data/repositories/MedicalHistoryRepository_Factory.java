/*
 * Produces MedicalHistoryRepository instances backed by a NorrorexProChatApi. The stored provider
 * is only read inside get(), which forwards the API object to newInstance, and newInstance calls
 * the repository constructor. The create overloads build the factory from a javax.inject or a
 * dagger.internal provider.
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
public final class MedicalHistoryRepository_Factory implements Factory<MedicalHistoryRepository> {
  // Holds whatever provider the create overload supplied, already in dagger.internal form.
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public MedicalHistoryRepository_Factory(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public MedicalHistoryRepository get() {
    // A fresh repository comes back on every call, since newInstance always uses new.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static MedicalHistoryRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Wraps the standard provider with Providers.asDaggerProvider so the constructor receives its
    // expected type.
    return new MedicalHistoryRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static MedicalHistoryRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new MedicalHistoryRepository_Factory(norrorexProChatApiProvider);
  }

  // Direct construction path for callers that already hold the API object.
  public static MedicalHistoryRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new MedicalHistoryRepository(norrorexProChatApi);
  }
}
