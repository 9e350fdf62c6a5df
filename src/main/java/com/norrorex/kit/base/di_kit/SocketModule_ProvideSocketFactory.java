/*
 * Hands out the Socket returned by the module's provideSocket, which takes no dependencies,
 * calling it on every get().
 */
package com.norrorex.kit.base.di_kit;

import dagger.internal.Factory;

import io.socket.client.Socket;

public final class SocketModule_ProvideSocketFactory implements Factory<Socket> {
  private final SocketModule module;

  public SocketModule_ProvideSocketFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public Socket get() {
    return provideSocket(module);
  }

  public static SocketModule_ProvideSocketFactory create(SocketModule module) {
    return new SocketModule_ProvideSocketFactory(module);
  }

  /**
   * No null check wraps this call, so whatever the module returns, null included, reaches the
   * caller unchanged.
   */
  public static Socket provideSocket(SocketModule instance) {
    return instance.provideSocket();
  }
}
