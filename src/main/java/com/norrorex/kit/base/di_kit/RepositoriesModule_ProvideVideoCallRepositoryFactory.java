/*
 * Supplies a VideoCallLocalDatasource, bound under the module method provideVideoCallRepository,
 * using the Application from the stored provider. get() resolves the Application and passes it in
 * as the context argument. A null result from the module is rejected. No instance is cached by
 * this factory.
 */
package com.norrorex.kit.base.di_kit;

import android.app.Application;

import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoriesModule_ProvideVideoCallRepositoryFactory implements Factory<VideoCallLocalDatasource> {
  private final RepositoriesModule module;

  /**
   * Declared as a provider of Application, not Context, so the graph needs an Application binding
   * for this factory to resolve.
   */
  private final Provider<Application> contextProvider;

  public RepositoriesModule_ProvideVideoCallRepositoryFactory(RepositoriesModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoCallLocalDatasource get() {
    // Each call resolves the Application and invokes the module method again.
    return provideVideoCallRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideVideoCallRepositoryFactory create(
      RepositoriesModule module, javax.inject.Provider<Application> contextProvider) {
    return new RepositoriesModule_ProvideVideoCallRepositoryFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static RepositoriesModule_ProvideVideoCallRepositoryFactory create(
      RepositoriesModule module, Provider<Application> contextProvider) {
    return new RepositoriesModule_ProvideVideoCallRepositoryFactory(module, contextProvider);
  }

  public static VideoCallLocalDatasource provideVideoCallRepository(RepositoriesModule instance,
      Application context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCallRepository(context));
  }
}
