/*
 * Builds BanPatientsRepository objects for Dagger. The factory holds one provider of
 * NorrorexProApi; each get() asks that provider for an API object and passes it to newInstance,
 * which calls the repository constructor. The two create overloads accept either provider type,
 * and the javax.inject form is wrapped first.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories;

import com.norrorex.core.datasource.remote.api.NorrorexProApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BanPatientsRepository_Factory implements Factory<BanPatientsRepository> {
  // Read on every get() rather than in the constructor, so the API object is resolved only when a
  // repository is requested.
  private final Provider<NorrorexProApi> norrorexProApiProvider;

  public BanPatientsRepository_Factory(Provider<NorrorexProApi> norrorexProApiProvider) {
    this.norrorexProApiProvider = norrorexProApiProvider;
  }

  @Override
  public BanPatientsRepository get() {
    return newInstance(norrorexProApiProvider.get());
  }

  public static BanPatientsRepository_Factory create(
      javax.inject.Provider<NorrorexProApi> norrorexProApiProvider) {
    // Providers.asDaggerProvider converts the standard provider, so the field always holds the
    // dagger.internal type.
    return new BanPatientsRepository_Factory(Providers.asDaggerProvider(norrorexProApiProvider));
  }

  public static BanPatientsRepository_Factory create(
      Provider<NorrorexProApi> norrorexProApiProvider) {
    return new BanPatientsRepository_Factory(norrorexProApiProvider);
  }

  public static BanPatientsRepository newInstance(NorrorexProApi norrorexProApi) {
    return new BanPatientsRepository(norrorexProApi);
  }
}
