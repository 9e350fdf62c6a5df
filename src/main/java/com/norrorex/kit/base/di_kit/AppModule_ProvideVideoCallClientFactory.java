/*
 * Produces a VideoCallManager by calling AppModule's provideVideoCallClient with an Application,
 * an FCMHandler and a local video-call datasource. Each get call resolves the three providers in
 * that order and forwards them to the static method, which rejects a null result. The FCMHandler
 * input is itself an injected type, so resolving it here runs whatever provides FCMHandler in this
 * graph.
 */
package com.norrorex.kit.base.di_kit;

import android.app.Application;

import com.norrorex.kit.features.videocall_kit.FCMHandler;
import com.norrorex.kit.features.videocall_kit.VideoCallManager;
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideVideoCallClientFactory implements Factory<VideoCallManager> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  /**
   * Read only inside get, so obtaining an FCMHandler is deferred until a manager is requested.
   */
  private final Provider<FCMHandler> fCMHandlerProvider;

  private final Provider<VideoCallLocalDatasource> videoCallRepositoryProvider;

  public AppModule_ProvideVideoCallClientFactory(AppModule module,
      Provider<Application> contextProvider, Provider<FCMHandler> fCMHandlerProvider,
      Provider<VideoCallLocalDatasource> videoCallRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fCMHandlerProvider = fCMHandlerProvider;
    this.videoCallRepositoryProvider = videoCallRepositoryProvider;
  }

  @Override
  public VideoCallManager get() {
    // No result is kept, so a second get call invokes the module method again.
    return provideVideoCallClient(module, contextProvider.get(), fCMHandlerProvider.get(), videoCallRepositoryProvider.get());
  }

  public static AppModule_ProvideVideoCallClientFactory create(AppModule module,
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<FCMHandler> fCMHandlerProvider,
      javax.inject.Provider<VideoCallLocalDatasource> videoCallRepositoryProvider) {
    // All three javax.inject providers are wrapped, so this overload and the next store identical
    // field types.
    return new AppModule_ProvideVideoCallClientFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(fCMHandlerProvider), Providers.asDaggerProvider(videoCallRepositoryProvider));
  }

  public static AppModule_ProvideVideoCallClientFactory create(AppModule module,
      Provider<Application> contextProvider, Provider<FCMHandler> fCMHandlerProvider,
      Provider<VideoCallLocalDatasource> videoCallRepositoryProvider) {
    return new AppModule_ProvideVideoCallClientFactory(module, contextProvider, fCMHandlerProvider, videoCallRepositoryProvider);
  }

  public static VideoCallManager provideVideoCallClient(AppModule instance, Application context,
      FCMHandler fCMHandler, VideoCallLocalDatasource videoCallRepository) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCallClient(context, fCMHandler, videoCallRepository));
  }
}
