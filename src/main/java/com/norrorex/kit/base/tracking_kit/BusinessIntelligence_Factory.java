/*
 * Builds BusinessIntelligence objects for Dagger from five providers: a Context, a
 * BusinessIntelligenceApi, a ProfessionalRepository and two Strings holding the country and
 * language ISO codes. The constructor only stores the providers. Each get() call pulls one value
 * from every provider and passes them to newInstance, which calls the BusinessIntelligence
 * constructor. The two create overloads accept either Dagger or javax.inject providers and wrap
 * the latter, so both lead to the same constructor.
 */
package com.norrorex.kit.base.tracking_kit;

import android.content.Context;

import com.norrorex.core.datasource.remote.api.BusinessIntelligenceApi;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BusinessIntelligence_Factory implements Factory<BusinessIntelligence> {
  private final Provider<Context> contextProvider;

  private final Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  /**
   * Both ISO providers have the type Provider<String>, so only their position in the constructor
   * and create parameters tells them apart. Swapping the two arguments still compiles, but the
   * country code then arrives where the language code belongs.
   */
  private final Provider<String> countryIsoProvider;

  private final Provider<String> languageIsoProvider;

  public BusinessIntelligence_Factory(Provider<Context> contextProvider,
      Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<String> countryIsoProvider, Provider<String> languageIsoProvider) {
    this.contextProvider = contextProvider;
    this.businessIntelligenceApiProvider = businessIntelligenceApiProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
    this.countryIsoProvider = countryIsoProvider;
    this.languageIsoProvider = languageIsoProvider;
  }

  @Override
  public BusinessIntelligence get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // starting with contextProvider. The factory keeps no instance, so every call constructs a new
    // BusinessIntelligence.
    return newInstance(contextProvider.get(), businessIntelligenceApiProvider.get(), professionalRepositoryProvider.get(), countryIsoProvider.get(), languageIsoProvider.get());
  }

  public static BusinessIntelligence_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider,
      javax.inject.Provider<String> countryIsoProvider,
      javax.inject.Provider<String> languageIsoProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so this overload and the
    // one below reach the same constructor.
    return new BusinessIntelligence_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(businessIntelligenceApiProvider), Providers.asDaggerProvider(professionalRepositoryProvider), Providers.asDaggerProvider(countryIsoProvider), Providers.asDaggerProvider(languageIsoProvider));
  }

  public static BusinessIntelligence_Factory create(Provider<Context> contextProvider,
      Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<String> countryIsoProvider, Provider<String> languageIsoProvider) {
    return new BusinessIntelligence_Factory(contextProvider, businessIntelligenceApiProvider, professionalRepositoryProvider, countryIsoProvider, languageIsoProvider);
  }

  /**
   * Skips the providers and builds the object straight from values the caller already holds.
   */
  public static BusinessIntelligence newInstance(Context context,
      BusinessIntelligenceApi businessIntelligenceApi,
      ProfessionalRepository professionalRepository, String countryIso, String languageIso) {
    return new BusinessIntelligence(context, businessIntelligenceApi, professionalRepository, countryIso, languageIso);
  }
}
