/*
 * Supplies an OkHttp Interceptor by calling RemoteModule's providesHeaderCallsInterceptor, which
 * takes no inputs, so the factory only holds the module instance.
 */
package com.norrorex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RemoteModule_ProvidesHeaderCallsInterceptorFactory implements Factory<Interceptor> {
  private final RemoteModule module;

  public RemoteModule_ProvidesHeaderCallsInterceptorFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesHeaderCallsInterceptor(module);
  }

  public static RemoteModule_ProvidesHeaderCallsInterceptorFactory create(RemoteModule module) {
    return new RemoteModule_ProvidesHeaderCallsInterceptorFactory(module);
  }

  public static Interceptor providesHeaderCallsInterceptor(RemoteModule instance) {
    // Throws if the module returns null, so consumers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderCallsInterceptor());
  }
}
