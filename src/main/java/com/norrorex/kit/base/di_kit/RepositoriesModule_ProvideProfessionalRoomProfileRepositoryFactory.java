/*
 * Supplies a ProfessionalRoomProfileRepository by passing a NorrorexProApi from its provider to
 * RepositoriesModule.provideProfessionalRoomProfileRepository. Nothing is cached, so each get()
 * resolves the API again and calls the module again.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProApi;
import com.norrorex.kit.features.professional_room_profile.data.ProfessionalRoomProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a ProfessionalRoomProfileRepository over NorrorexProApi. This factory uses only that API,
 * not the chat API.
 */
public final class RepositoriesModule_ProvideProfessionalRoomProfileRepositoryFactory implements Factory<ProfessionalRoomProfileRepository> {
  private final RepositoriesModule module;

  /**
   * Held unresolved until get(), so building this factory creates no API object.
   */
  private final Provider<NorrorexProApi> norrorexProApiProvider;

  public RepositoriesModule_ProvideProfessionalRoomProfileRepositoryFactory(
      RepositoriesModule module, Provider<NorrorexProApi> norrorexProApiProvider) {
    this.module = module;
    this.norrorexProApiProvider = norrorexProApiProvider;
  }

  @Override
  public ProfessionalRoomProfileRepository get() {
    // The API is fetched first, and then the static helper builds the repository and checks it for
    // null.
    return provideProfessionalRoomProfileRepository(module, norrorexProApiProvider.get());
  }

  public static RepositoriesModule_ProvideProfessionalRoomProfileRepositoryFactory create(
      RepositoriesModule module, javax.inject.Provider<NorrorexProApi> norrorexProApiProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new RepositoriesModule_ProvideProfessionalRoomProfileRepositoryFactory(module, Providers.asDaggerProvider(norrorexProApiProvider));
  }

  public static RepositoriesModule_ProvideProfessionalRoomProfileRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProApi> norrorexProApiProvider) {
    // Stores a Dagger Provider as given.
    return new RepositoriesModule_ProvideProfessionalRoomProfileRepositoryFactory(module, norrorexProApiProvider);
  }

  public static ProfessionalRoomProfileRepository provideProfessionalRoomProfileRepository(
      RepositoriesModule instance, NorrorexProApi norrorexProApi) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfessionalRoomProfileRepository(norrorexProApi));
  }
}
