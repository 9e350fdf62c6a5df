/*
 * Builds ChatSocket objects for Dagger. The three providers are stored once at construction, and
 * each get() pulls a Context, a Tracking and a ProfessionalRepository from them and passes them to
 * the ChatSocket constructor through newInstance. The two create overloads differ only in the
 * provider type they accept: javax.inject providers are wrapped with Providers.asDaggerProvider
 * first, and Dagger providers are stored as they are. Whether get() yields shared or fresh
 * dependencies depends on how each provider is bound, because nothing is cached here.
 */
package com.norrorex.kit.features.feature_socket;

import android.content.Context;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatSocket_Factory implements Factory<ChatSocket> {
  private final Provider<Context> contextProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  public ChatSocket_Factory(Provider<Context> contextProvider, Provider<Tracking> trackingProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
  }

  @Override
  public ChatSocket get() {
    // All three providers are read on every call, in constructor-parameter order: context, then
    // tracking, then repository.
    return newInstance(contextProvider.get(), trackingProvider.get(), professionalRepositoryProvider.get());
  }

  public static ChatSocket_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider) {
    // Wrapping lets the fields keep a single Dagger Provider type whichever provider flavour the
    // caller holds.
    return new ChatSocket_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(professionalRepositoryProvider));
  }

  public static ChatSocket_Factory create(Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider) {
    return new ChatSocket_Factory(contextProvider, trackingProvider, professionalRepositoryProvider);
  }

  public static ChatSocket newInstance(Context context, Tracking tracking,
      ProfessionalRepository professionalRepository) {
    // Callers that already have the three objects can use this directly and skip the providers.
    return new ChatSocket(context, tracking, professionalRepository);
  }
}
