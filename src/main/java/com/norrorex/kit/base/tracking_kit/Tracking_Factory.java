/*
 * Supplies Tracking objects to Dagger from a BusinessIntelligence provider and a country ISO
 * String provider. get() resolves both values and hands them to newInstance, which calls the
 * Tracking constructor. Each get() therefore also runs whatever the BusinessIntelligence provider
 * does, such as BusinessIntelligence_Factory building a new instance.
 */
package com.norrorex.kit.base.tracking_kit;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Tracking_Factory implements Factory<Tracking> {
  private final Provider<BusinessIntelligence> businessIntelligenceProvider;

  private final Provider<String> countryIsoProvider;

  public Tracking_Factory(Provider<BusinessIntelligence> businessIntelligenceProvider,
      Provider<String> countryIsoProvider) {
    this.businessIntelligenceProvider = businessIntelligenceProvider;
    this.countryIsoProvider = countryIsoProvider;
  }

  @Override
  public Tracking get() {
    // Each call builds a new Tracking, and the BusinessIntelligence provider is asked before the
    // country code.
    return newInstance(businessIntelligenceProvider.get(), countryIsoProvider.get());
  }

  public static Tracking_Factory create(
      javax.inject.Provider<BusinessIntelligence> businessIntelligenceProvider,
      javax.inject.Provider<String> countryIsoProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider to match the constructor's
    // parameter types.
    return new Tracking_Factory(Providers.asDaggerProvider(businessIntelligenceProvider), Providers.asDaggerProvider(countryIsoProvider));
  }

  public static Tracking_Factory create(Provider<BusinessIntelligence> businessIntelligenceProvider,
      Provider<String> countryIsoProvider) {
    return new Tracking_Factory(businessIntelligenceProvider, countryIsoProvider);
  }

  public static Tracking newInstance(BusinessIntelligence businessIntelligence, String countryIso) {
    return new Tracking(businessIntelligence, countryIso);
  }
}
