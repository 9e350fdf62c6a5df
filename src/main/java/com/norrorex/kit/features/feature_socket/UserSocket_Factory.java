/*
 * Supplies UserSocket objects from a Socket provider and a VideoCallManager provider. Each get()
 * reads both providers and passes the results to the UserSocket constructor through newInstance.
 * create accepts either javax.inject providers, which are adapted with Providers.asDaggerProvider
 * before storage, or Dagger providers, which are stored unchanged.
 */
package com.norrorex.kit.features.feature_socket;

import com.norrorex.kit.features.videocall_kit.VideoCallManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.socket.client.Socket;

public final class UserSocket_Factory implements Factory<UserSocket> {
  private final Provider<Socket> socketProvider;

  private final Provider<VideoCallManager> videoCallManagerProvider;

  public UserSocket_Factory(Provider<Socket> socketProvider,
      Provider<VideoCallManager> videoCallManagerProvider) {
    this.socketProvider = socketProvider;
    this.videoCallManagerProvider = videoCallManagerProvider;
  }

  @Override
  public UserSocket get() {
    // Both providers are queried anew on each call, so whether two UserSockets share a Socket
    // depends only on how Socket is bound.
    return newInstance(socketProvider.get(), videoCallManagerProvider.get());
  }

  public static UserSocket_Factory create(javax.inject.Provider<Socket> socketProvider,
      javax.inject.Provider<VideoCallManager> videoCallManagerProvider) {
    return new UserSocket_Factory(Providers.asDaggerProvider(socketProvider), Providers.asDaggerProvider(videoCallManagerProvider));
  }

  public static UserSocket_Factory create(Provider<Socket> socketProvider,
      Provider<VideoCallManager> videoCallManagerProvider) {
    return new UserSocket_Factory(socketProvider, videoCallManagerProvider);
  }

  public static UserSocket newInstance(Socket socket, VideoCallManager videoCallManager) {
    return new UserSocket(socket, videoCallManager);
  }
}
