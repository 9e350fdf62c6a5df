/*
 * Produces ProfessionalRoomProfileRepository objects from a single NorrorexProApi provider. get()
 * reads the provider on every call and delegates to newInstance, which calls the repository
 * constructor directly. The create overloads accept either javax.inject providers, which are
 * adapted with Providers.asDaggerProvider, or Dagger providers, which are stored as they are.
 */
package com.norrorex.kit.features.professional_room_profile.data;

import com.norrorex.core.datasource.remote.api.NorrorexProApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfessionalRoomProfileRepository_Factory implements Factory<ProfessionalRoomProfileRepository> {
  private final Provider<NorrorexProApi> norrorexProApiProvider;

  public ProfessionalRoomProfileRepository_Factory(Provider<NorrorexProApi> norrorexProApiProvider) {
    this.norrorexProApiProvider = norrorexProApiProvider;
  }

  @Override
  public ProfessionalRoomProfileRepository get() {
    // No repository is cached here, so each call constructs a new one around whatever API object
    // the provider returns.
    return newInstance(norrorexProApiProvider.get());
  }

  public static ProfessionalRoomProfileRepository_Factory create(
      javax.inject.Provider<NorrorexProApi> norrorexProApiProvider) {
    return new ProfessionalRoomProfileRepository_Factory(Providers.asDaggerProvider(norrorexProApiProvider));
  }

  public static ProfessionalRoomProfileRepository_Factory create(
      Provider<NorrorexProApi> norrorexProApiProvider) {
    return new ProfessionalRoomProfileRepository_Factory(norrorexProApiProvider);
  }

  public static ProfessionalRoomProfileRepository newInstance(NorrorexProApi norrorexProApi) {
    return new ProfessionalRoomProfileRepository(norrorexProApi);
  }
}
