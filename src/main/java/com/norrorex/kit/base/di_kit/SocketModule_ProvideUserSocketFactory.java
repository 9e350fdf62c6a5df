/*
 * Builds a UserSocket from a Socket and a VideoCallManager, each taken from a stored provider, by
 * calling the module's provideUserSocket. get() resolves both providers and then checks the
 * module's result for null. The Socket provider can be backed by a separate socket factory that
 * returns the module's provideSocket result.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.kit.features.feature_socket.UserSocket;
import com.norrorex.kit.features.videocall_kit.VideoCallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.socket.client.Socket;

public final class SocketModule_ProvideUserSocketFactory implements Factory<UserSocket> {
  private final SocketModule module;

  /**
   * Resolved on every get(), so whether UserSocket instances share one Socket depends on how the
   * Socket binding is scoped.
   */
  private final Provider<Socket> socketProvider;

  private final Provider<VideoCallManager> videoCallManagerProvider;

  public SocketModule_ProvideUserSocketFactory(SocketModule module,
      Provider<Socket> socketProvider, Provider<VideoCallManager> videoCallManagerProvider) {
    this.module = module;
    this.socketProvider = socketProvider;
    this.videoCallManagerProvider = videoCallManagerProvider;
  }

  @Override
  public UserSocket get() {
    // The Socket is fetched before the VideoCallManager because Java evaluates arguments left to
    // right.
    return provideUserSocket(module, socketProvider.get(), videoCallManagerProvider.get());
  }

  public static SocketModule_ProvideUserSocketFactory create(SocketModule module,
      javax.inject.Provider<Socket> socketProvider,
      javax.inject.Provider<VideoCallManager> videoCallManagerProvider) {
    // Both javax.inject providers are adapted to dagger.internal providers so they can be stored
    // in the fields.
    return new SocketModule_ProvideUserSocketFactory(module, Providers.asDaggerProvider(socketProvider), Providers.asDaggerProvider(videoCallManagerProvider));
  }

  public static SocketModule_ProvideUserSocketFactory create(SocketModule module,
      Provider<Socket> socketProvider, Provider<VideoCallManager> videoCallManagerProvider) {
    return new SocketModule_ProvideUserSocketFactory(module, socketProvider, videoCallManagerProvider);
  }

  public static UserSocket provideUserSocket(SocketModule instance, Socket socket,
      VideoCallManager videoCallManager) {
    // A null UserSocket from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSocket(socket, videoCallManager));
  }
}
