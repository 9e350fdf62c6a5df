/*
 * Supplies ConsultationRepository instances wired to a NorrorexProChatApi. get() pulls the API
 * from the stored provider and hands it to newInstance, which runs the repository constructor, so
 * each get() call yields a new repository.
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
public final class ConsultationRepository_Factory implements Factory<ConsultationRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public ConsultationRepository_Factory(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ConsultationRepository get() {
    return newInstance(norrorexProChatApiProvider.get());
  }

  // Accepts the javax.inject form and converts it with Providers.asDaggerProvider, so callers
  // holding only the standard interface can still build this factory.
  public static ConsultationRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ConsultationRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static ConsultationRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ConsultationRepository_Factory(norrorexProChatApiProvider);
  }

  // Static entry that skips the provider entirely, for code that already holds a
  // NorrorexProChatApi.
  public static ConsultationRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new ConsultationRepository(norrorexProChatApi);
  }
}
