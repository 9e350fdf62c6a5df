/*
 * Dagger factory for VideoCallManager, combining a Context, the VideoCallLocalDatasource, an
 * FCMHandler and a String named apyKey. Each get() queries all four providers in argument order
 * and builds a new manager through newInstance. The create overloads differ only in whether the
 * providers are javax.inject ones that first need wrapping by Providers.asDaggerProvider.
 */
package com.norrorex.kit.features.videocall_kit;

import android.content.Context;

import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoCallManager_Factory implements Factory<VideoCallManager> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoCallLocalDatasource> videoCallLocalDatasourceProvider;

  private final Provider<FCMHandler> fcmHandlerProvider;

  /**
   * Supplies the String passed as the manager's fourth constructor argument; its value comes
   * entirely from whatever binding backs this provider.
   */
  private final Provider<String> apyKeyProvider;

  public VideoCallManager_Factory(Provider<Context> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDatasourceProvider,
      Provider<FCMHandler> fcmHandlerProvider, Provider<String> apyKeyProvider) {
    this.contextProvider = contextProvider;
    this.videoCallLocalDatasourceProvider = videoCallLocalDatasourceProvider;
    this.fcmHandlerProvider = fcmHandlerProvider;
    this.apyKeyProvider = apyKeyProvider;
  }

  @Override
  public VideoCallManager get() {
    return newInstance(contextProvider.get(), videoCallLocalDatasourceProvider.get(), fcmHandlerProvider.get(), apyKeyProvider.get());
  }

  public static VideoCallManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VideoCallLocalDatasource> videoCallLocalDatasourceProvider,
      javax.inject.Provider<FCMHandler> fcmHandlerProvider,
      javax.inject.Provider<String> apyKeyProvider) {
    return new VideoCallManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(videoCallLocalDatasourceProvider), Providers.asDaggerProvider(fcmHandlerProvider), Providers.asDaggerProvider(apyKeyProvider));
  }

  public static VideoCallManager_Factory create(Provider<Context> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDatasourceProvider,
      Provider<FCMHandler> fcmHandlerProvider, Provider<String> apyKeyProvider) {
    return new VideoCallManager_Factory(contextProvider, videoCallLocalDatasourceProvider, fcmHandlerProvider, apyKeyProvider);
  }

  /**
   * Takes ready instances, so the manager can be built without provider lookups; the four
   * arguments follow the constructor's order.
   */
  public static VideoCallManager newInstance(Context context,
      VideoCallLocalDatasource videoCallLocalDatasource, FCMHandler fcmHandler, String apyKey) {
    return new VideoCallManager(context, videoCallLocalDatasource, fcmHandler, apyKey);
  }
}
