/*
 * Dagger factory for VideoCallLocalDatasource, whose only dependency is a Context. get() fetches
 * the Context from its provider and constructs a new datasource each time, so callers needing one
 * shared datasource rely on how this factory is held.
 */
package com.norrorex.kit.features.videocall_kit.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoCallLocalDatasource_Factory implements Factory<VideoCallLocalDatasource> {
  private final Provider<Context> contextProvider;

  public VideoCallLocalDatasource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoCallLocalDatasource get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider via Providers.asDaggerProvider before storing it.
   */
  public static VideoCallLocalDatasource_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new VideoCallLocalDatasource_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static VideoCallLocalDatasource_Factory create(Provider<Context> contextProvider) {
    return new VideoCallLocalDatasource_Factory(contextProvider);
  }

  public static VideoCallLocalDatasource newInstance(Context context) {
    return new VideoCallLocalDatasource(context);
  }
}
