/*
 * Builds a StatusCheckerApi on demand by calling RemoteModule's provideStatusCheckerApi with an
 * HttpLoggingInterceptor read from a provider on each get call. There are two create overloads,
 * one taking a javax.inject Provider and one taking a Dagger Provider. The javax.inject one is
 * wrapped first, so both store the same field type.
 */
package com.norrorex.core.di;

import com.norrorex.core.datasource.remote.api.StatusCheckerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteModule_ProvideStatusCheckerApiFactory implements Factory<StatusCheckerApi> {
  private final RemoteModule module;

  /**
   * Read once per get call, not at construction, so the provider's own scoping decides whether
   * interceptors are shared.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RemoteModule_ProvideStatusCheckerApiFactory(RemoteModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public StatusCheckerApi get() {
    return provideStatusCheckerApi(module, loggingInterceptorProvider.get());
  }

  public static RemoteModule_ProvideStatusCheckerApiFactory create(RemoteModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RemoteModule_ProvideStatusCheckerApiFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider));
  }

  public static RemoteModule_ProvideStatusCheckerApiFactory create(RemoteModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RemoteModule_ProvideStatusCheckerApiFactory(module, loggingInterceptorProvider);
  }

  public static StatusCheckerApi provideStatusCheckerApi(RemoteModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // If the module method returns null, this throws an exception instead of handing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusCheckerApi(loggingInterceptor));
  }
}
