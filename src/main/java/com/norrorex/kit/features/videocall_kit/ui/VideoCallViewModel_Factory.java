/*
 * Dagger factory for VideoCallViewModel, which takes a VideoCallManager, the
 * VideoCallLocalDatasource and the CallsRepository. get() resolves the three providers and calls
 * newInstance, producing a new view model per call. Separately, the BindsModule in
 * VideoCallViewModel_HiltModules maps a VideoCallViewModel into the ViewModel map under its class
 * key.
 */
package com.norrorex.kit.features.videocall_kit.ui;

import com.norrorex.kit.features.videocall_kit.VideoCallManager;
import com.norrorex.kit.features.videocall_kit.data.CallsRepository;
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
  /**
   * Named clientProvider, yet it supplies the VideoCallManager passed as the view model's first
   * argument.
   */
  private final Provider<VideoCallManager> clientProvider;

  private final Provider<VideoCallLocalDatasource> videoCallLocalDataProvider;

  private final Provider<CallsRepository> callsRepositoryProvider;

  public VideoCallViewModel_Factory(Provider<VideoCallManager> clientProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      Provider<CallsRepository> callsRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.videoCallLocalDataProvider = videoCallLocalDataProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
  }

  @Override
  public VideoCallViewModel get() {
    return newInstance(clientProvider.get(), videoCallLocalDataProvider.get(), callsRepositoryProvider.get());
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider; the overload below takes
   * Dagger providers unchanged.
   */
  public static VideoCallViewModel_Factory create(
      javax.inject.Provider<VideoCallManager> clientProvider,
      javax.inject.Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      javax.inject.Provider<CallsRepository> callsRepositoryProvider) {
    return new VideoCallViewModel_Factory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(videoCallLocalDataProvider), Providers.asDaggerProvider(callsRepositoryProvider));
  }

  public static VideoCallViewModel_Factory create(Provider<VideoCallManager> clientProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider,
      Provider<CallsRepository> callsRepositoryProvider) {
    return new VideoCallViewModel_Factory(clientProvider, videoCallLocalDataProvider, callsRepositoryProvider);
  }

  /**
   * Argument order mirrors the VideoCallViewModel constructor: manager, local datasource,
   * repository.
   */
  public static VideoCallViewModel newInstance(VideoCallManager client,
      VideoCallLocalDatasource videoCallLocalData, CallsRepository callsRepository) {
    return new VideoCallViewModel(client, videoCallLocalData, callsRepository);
  }
}
