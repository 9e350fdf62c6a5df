/*
 * Produces a Tracking object from a BusinessIntelligence and a country String, each taken from a
 * stored provider, through the module's provideTracking. get() resolves both dependencies and
 * checks the result for null. The BusinessIntelligence input can come from a separate factory, so
 * building one Tracking also runs that factory's chain unless its binding is scoped. No caching
 * takes place here.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.kit.base.tracking_kit.BusinessIntelligence;
import com.norrorex.kit.base.tracking_kit.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackingModule_ProvideTrackingFactory implements Factory<Tracking> {
  private final TrackingModule module;

  private final Provider<BusinessIntelligence> businessIntelligenceProvider;

  /**
   * A plain Provider<String>, so any String binding with the right qualifier fits here, and the
   * type alone does not separate country from other strings.
   */
  private final Provider<String> countryIsoProvider;

  public TrackingModule_ProvideTrackingFactory(TrackingModule module,
      Provider<BusinessIntelligence> businessIntelligenceProvider,
      Provider<String> countryIsoProvider) {
    this.module = module;
    this.businessIntelligenceProvider = businessIntelligenceProvider;
    this.countryIsoProvider = countryIsoProvider;
  }

  @Override
  public Tracking get() {
    // BusinessIntelligence is resolved before the country value, following left-to-right argument
    // evaluation.
    return provideTracking(module, businessIntelligenceProvider.get(), countryIsoProvider.get());
  }

  public static TrackingModule_ProvideTrackingFactory create(TrackingModule module,
      javax.inject.Provider<BusinessIntelligence> businessIntelligenceProvider,
      javax.inject.Provider<String> countryIsoProvider) {
    return new TrackingModule_ProvideTrackingFactory(module, Providers.asDaggerProvider(businessIntelligenceProvider), Providers.asDaggerProvider(countryIsoProvider));
  }

  public static TrackingModule_ProvideTrackingFactory create(TrackingModule module,
      Provider<BusinessIntelligence> businessIntelligenceProvider,
      Provider<String> countryIsoProvider) {
    return new TrackingModule_ProvideTrackingFactory(module, businessIntelligenceProvider, countryIsoProvider);
  }

  public static Tracking provideTracking(TrackingModule instance,
      BusinessIntelligence businessIntelligence, String countryIso) {
    // A null Tracking from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTracking(businessIntelligence, countryIso));
  }
}
