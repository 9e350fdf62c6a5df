/*
 * Dagger factory that builds an FCMHandler from a Context and a VideoCallLocalDatasource. Each
 * get() pulls both dependencies from their providers and calls newInstance, which constructs a new
 * handler every time. Whether those dependencies are shared across handlers depends only on the
 * providers handed to create.
 */
package com.norrorex.kit.features.videocall_kit;

import android.content.Context;

import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FCMHandler_Factory implements Factory<FCMHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoCallLocalDatasource> videoCallLocalDataProvider;

  public FCMHandler_Factory(Provider<Context> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider) {
    this.contextProvider = contextProvider;
    this.videoCallLocalDataProvider = videoCallLocalDataProvider;
  }

  @Override
  public FCMHandler get() {
    return newInstance(contextProvider.get(), videoCallLocalDataProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end up storing the same provider type.
   */
  public static FCMHandler_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VideoCallLocalDatasource> videoCallLocalDataProvider) {
    return new FCMHandler_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(videoCallLocalDataProvider));
  }

  public static FCMHandler_Factory create(Provider<Context> contextProvider,
      Provider<VideoCallLocalDatasource> videoCallLocalDataProvider) {
    return new FCMHandler_Factory(contextProvider, videoCallLocalDataProvider);
  }

  /**
   * Static, so a caller that already holds both instances can build the handler without any
   * provider lookup.
   */
  public static FCMHandler newInstance(Context context,
      VideoCallLocalDatasource videoCallLocalData) {
    return new FCMHandler(context, videoCallLocalData);
  }
}
