/*
 * Assembles an IncomingCallHandler via AppModule's provideIncomingCallHandler. That method needs
 * four inputs: the Application, the local video-call datasource, a VideoCallManager and a
 * CallsRepository. Each get call resolves all four providers in that order and passes them
 * positionally to the static provide method, which refuses a null result. The two create overloads
 * differ only in whether the javax.inject providers are wrapped first.
 */
package com.norrorex.kit.base.di_kit;

import android.app.Application;

import com.norrorex.kit.features.videocall_kit.IncomingCallHandler;
import com.norrorex.kit.features.videocall_kit.VideoCallManager;
import com.norrorex.kit.features.videocall_kit.data.CallsRepository;
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideIncomingCallHandlerFactory implements Factory<IncomingCallHandler> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  private final Provider<VideoCallLocalDatasource> videoCallLocalDataProvider;

  private final Provider<VideoCallManager> videoCallManagerProvider;

  private final Provider<CallsRepository> repositoryProvider;

  /**
   * Parameter order matters: the constructor, both create overloads and get keep the same order as
   * provideIncomingCallHandler's arguments, with the datasource second.
   */
  public AppModule_ProvideIncomingCallHandlerFactory(AppModule module,
      Provider<Application> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      Provider<VideoCallManager> videoCallManagerProvider,
      Provider<CallsRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.videoCallLocalDataProvider = videoCallLocalDataProvider;
    this.videoCallManagerProvider = videoCallManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomingCallHandler get() {
    // Providers are resolved here rather than in the constructor, so the manager and repository
    // are not requested until a handler is.
    return provideIncomingCallHandler(module, contextProvider.get(), videoCallLocalDataProvider.get(), videoCallManagerProvider.get(), repositoryProvider.get());
  }

  public static AppModule_ProvideIncomingCallHandlerFactory create(AppModule module,
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      javax.inject.Provider<VideoCallManager> videoCallManagerProvider,
      javax.inject.Provider<CallsRepository> repositoryProvider) {
    // Each javax.inject provider is wrapped separately, so the stored fields share the Dagger
    // Provider type used by the other overload.
    return new AppModule_ProvideIncomingCallHandlerFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(videoCallLocalDataProvider), Providers.asDaggerProvider(videoCallManagerProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static AppModule_ProvideIncomingCallHandlerFactory create(AppModule module,
      Provider<Application> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      Provider<VideoCallManager> videoCallManagerProvider,
      Provider<CallsRepository> repositoryProvider) {
    return new AppModule_ProvideIncomingCallHandlerFactory(module, contextProvider, videoCallLocalDataProvider, videoCallManagerProvider, repositoryProvider);
  }

  /**
   * The local datasource arrives under the name videoCallRepository and is forwarded unchanged as
   * the module's second argument.
   */
  public static IncomingCallHandler provideIncomingCallHandler(AppModule instance,
      Application context, VideoCallLocalDatasource videoCallRepository,
      VideoCallManager videoCallManager, CallsRepository repository) {
    // A null from the module raises an exception here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIncomingCallHandler(context, videoCallRepository, videoCallManager, repository));
  }
}
