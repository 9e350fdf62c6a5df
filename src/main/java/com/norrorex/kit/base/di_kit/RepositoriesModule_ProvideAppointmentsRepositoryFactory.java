/*
 * Supplies an AppointmentsRepository by fetching a NorrorexProChatApi from its provider and
 * handing it to RepositoriesModule.provideAppointmentsRepository, with a null check on the way
 * out.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds an AppointmentsRepository on top of NorrorexProChatApi. Each get() calls the module again,
 * so callers get a new result per call unless the binding is scoped.
 */
public final class RepositoriesModule_ProvideAppointmentsRepositoryFactory implements Factory<AppointmentsRepository> {
  /**
   * Module instance whose provides method does the actual construction; it is final, so it is
   * never replaced after the constructor runs.
   */
  private final RepositoriesModule module;

  /**
   * Held as a provider rather than an API object, so the API is only requested when get() runs.
   */
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public RepositoriesModule_ProvideAppointmentsRepositoryFactory(RepositoriesModule module,
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.module = module;
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public AppointmentsRepository get() {
    return provideAppointmentsRepository(module, norrorexProChatApiProvider.get());
  }

  public static RepositoriesModule_ProvideAppointmentsRepositoryFactory create(
      RepositoriesModule module, javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Accepts the javax.inject form and adapts it with Providers.asDaggerProvider before storing
    // it.
    return new RepositoriesModule_ProvideAppointmentsRepositoryFactory(module, Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static RepositoriesModule_ProvideAppointmentsRepositoryFactory create(
      RepositoriesModule module, Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new RepositoriesModule_ProvideAppointmentsRepositoryFactory(module, norrorexProChatApiProvider);
  }

  public static AppointmentsRepository provideAppointmentsRepository(RepositoriesModule instance,
      NorrorexProChatApi norrorexProChatApi) {
    // Throws a NullPointerException if the module hands back null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentsRepository(norrorexProChatApi));
  }
}
