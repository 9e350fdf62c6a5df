/*
 * Produces an FCMHandler from AppModule's provideFCMHandler, using an Application and a
 * VideoCallLocalDatasource taken from two providers. Each get call reads the application provider
 * first and the datasource provider second. It then hands both to the static provide method, which
 * rejects a null result. Both create overloads end in the same constructor; javax.inject providers
 * are wrapped into Dagger's Provider type first.
 */
package com.norrorex.kit.base.di_kit;

import android.app.Application;

import com.norrorex.kit.features.videocall_kit.FCMHandler;
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideFCMHandlerFactory implements Factory<FCMHandler> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<VideoCallLocalDatasource> videoCallRepositoryProvider;

  public AppModule_ProvideFCMHandlerFactory(AppModule module,
      Provider<Application> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
  }

  @Override
  public FCMHandler get() {
    // Nothing is cached here: every get call resolves both providers again and calls the module
    // method anew.
    return provideFCMHandler(module, contextProvider.get(), videoCallRepositoryProvider.get());
  }

  public static AppModule_ProvideFCMHandlerFactory create(AppModule module,
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<VideoCallLocalDatasource> videoCallRepositoryProvider) {
    return new AppModule_ProvideFCMHandlerFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(videoCallRepositoryProvider));
  }

  public static AppModule_ProvideFCMHandlerFactory create(AppModule module,
      Provider<Application> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallRepositoryProvider) {
    return new AppModule_ProvideFCMHandlerFactory(module, contextProvider, videoCallRepositoryProvider);
  }

  public static FCMHandler provideFCMHandler(AppModule instance, Application context,
      VideoCallLocalDatasource videoCallRepository) {
    // Throws instead of returning null if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFCMHandler(context, videoCallRepository));
  }
}
