/*
 * Assembles a ChatSocket from three dependencies, Context, Tracking and ProfessionalRepository,
 * each held as a provider. get() resolves all three, then calls the module's provideChatSocket
 * with them, and a null socket is rejected. Constructor and create arguments follow one fixed
 * order that must match the field assignments. Nothing is cached, so each get() builds through the
 * module again.
 */
package com.norrorex.kit.base.di_kit;

import android.content.Context;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;
import com.norrorex.kit.features.feature_socket.ChatSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketModule_ProvideChatSocketFactory implements Factory<ChatSocket> {
  private final SocketModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  /**
   * The three providers have distinct types, so the compiler catches a mismatched argument order.
   */
  public SocketModule_ProvideChatSocketFactory(SocketModule module,
      Provider<Context> contextProvider, Provider<Tracking> trackingProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
  }

  @Override
  public ChatSocket get() {
    // Java evaluates arguments left to right, so the Context provider is resolved first, then
    // Tracking, then ProfessionalRepository. An exception from an earlier provider stops the later
    // ones from being called.
    return provideChatSocket(module, contextProvider.get(), trackingProvider.get(), professionalRepositoryProvider.get());
  }

  public static SocketModule_ProvideChatSocketFactory create(SocketModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider) {
    // All three javax.inject providers are wrapped one by one with asDaggerProvider before they
    // reach the constructor.
    return new SocketModule_ProvideChatSocketFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(professionalRepositoryProvider));
  }

  public static SocketModule_ProvideChatSocketFactory create(SocketModule module,
      Provider<Context> contextProvider, Provider<Tracking> trackingProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider) {
    return new SocketModule_ProvideChatSocketFactory(module, contextProvider, trackingProvider, professionalRepositoryProvider);
  }

  public static ChatSocket provideChatSocket(SocketModule instance, Context context,
      Tracking tracking, ProfessionalRepository professionalRepository) {
    // A null ChatSocket from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatSocket(context, tracking, professionalRepository));
  }
}
