/*
 * Dagger factory for IncomingCallHandler, which needs four dependencies: a Context, the
 * VideoCallLocalDatasource, the VideoCallManager and the CallsRepository. get() resolves the four
 * providers in constructor order and hands them to newInstance, which constructs a new handler on
 * every call. The two create overloads differ only in provider type: the javax.inject one adapts
 * each argument through Providers.asDaggerProvider before storing it.
 */
package com.norrorex.kit.features.videocall_kit;

import android.content.Context;

import com.norrorex.kit.features.videocall_kit.data.CallsRepository;
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IncomingCallHandler_Factory implements Factory<IncomingCallHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoCallLocalDatasource> videoCallLocalDataProvider;

  private final Provider<VideoCallManager> videoCallManagerProvider;

  private final Provider<CallsRepository> repositoryProvider;

  public IncomingCallHandler_Factory(Provider<Context> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      Provider<VideoCallManager> videoCallManagerProvider,
      Provider<CallsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.videoCallLocalDataProvider = videoCallLocalDataProvider;
    this.videoCallManagerProvider = videoCallManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomingCallHandler get() {
    // Java evaluates the arguments left to right, so the context provider is queried first and the
    // repository provider last; a provider that throws stops the later ones from being called.
    return newInstance(contextProvider.get(), videoCallLocalDataProvider.get(), videoCallManagerProvider.get(), repositoryProvider.get());
  }

  public static IncomingCallHandler_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      javax.inject.Provider<VideoCallManager> videoCallManagerProvider,
      javax.inject.Provider<CallsRepository> repositoryProvider) {
    return new IncomingCallHandler_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(videoCallLocalDataProvider), Providers.asDaggerProvider(videoCallManagerProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static IncomingCallHandler_Factory create(Provider<Context> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      Provider<VideoCallManager> videoCallManagerProvider,
      Provider<CallsRepository> repositoryProvider) {
    return new IncomingCallHandler_Factory(contextProvider, videoCallLocalDataProvider, videoCallManagerProvider, repositoryProvider);
  }

  /**
   * Parameter order must match the IncomingCallHandler constructor; since all four types differ, a
   * misordered argument fails to compile rather than wiring the wrong object.
   */
  public static IncomingCallHandler newInstance(Context context,
      VideoCallLocalDatasource videoCallLocalData, VideoCallManager videoCallManager,
      CallsRepository repository) {
    return new IncomingCallHandler(context, videoCallLocalData, videoCallManager, repository);
  }
}
