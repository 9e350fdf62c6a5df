/*
 * Creates a BusinessIntelligence from five dependencies: a Context, a BusinessIntelligenceApi, a
 * ProfessionalRepository and two Strings for country and language. get() resolves every provider
 * in declaration order and passes the values to the module's provideBusinessIntelligence,
 * rejecting a null result. The two String inputs share one type and are told apart only by
 * position. The same order runs through the constructor, both create overloads, the get() call and
 * the static provide method. Nothing is cached, so each get() runs the module method with freshly
 * resolved values.
 */
package com.norrorex.kit.base.di_kit;

import android.content.Context;

import com.norrorex.core.datasource.remote.api.BusinessIntelligenceApi;
import com.norrorex.kit.base.tracking_kit.BusinessIntelligence;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackingModule_ProvideBusinessIntelligenceFactory implements Factory<BusinessIntelligence> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  /**
   * This and languageIsoProvider are both Provider<String>, so swapping them in any call compiles
   * cleanly and silently sends the country value as the language.
   */
  private final Provider<String> countryIsoProvider;

  private final Provider<String> languageIsoProvider;

  /**
   * Parameter order is country then language. Keep it in step with the module method's parameter
   * order, since the types cannot enforce it.
   */
  public TrackingModule_ProvideBusinessIntelligenceFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<String> countryIsoProvider, Provider<String> languageIsoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.businessIntelligenceApiProvider = businessIntelligenceApiProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
    this.countryIsoProvider = countryIsoProvider;
    this.languageIsoProvider = languageIsoProvider;
  }

  @Override
  public BusinessIntelligence get() {
    // Providers run left to right, so context, API, repository, country and then language are
    // resolved in that sequence on every call.
    return provideBusinessIntelligence(module, contextProvider.get(), businessIntelligenceApiProvider.get(), professionalRepositoryProvider.get(), countryIsoProvider.get(), languageIsoProvider.get());
  }

  public static TrackingModule_ProvideBusinessIntelligenceFactory create(TrackingModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider,
      javax.inject.Provider<String> countryIsoProvider,
      javax.inject.Provider<String> languageIsoProvider) {
    // Each of the five javax.inject providers is wrapped separately, and the country and language
    // positions are kept as received.
    return new TrackingModule_ProvideBusinessIntelligenceFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(businessIntelligenceApiProvider), Providers.asDaggerProvider(professionalRepositoryProvider), Providers.asDaggerProvider(countryIsoProvider), Providers.asDaggerProvider(languageIsoProvider));
  }

  public static TrackingModule_ProvideBusinessIntelligenceFactory create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<BusinessIntelligenceApi> businessIntelligenceApiProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<String> countryIsoProvider, Provider<String> languageIsoProvider) {
    return new TrackingModule_ProvideBusinessIntelligenceFactory(module, contextProvider, businessIntelligenceApiProvider, professionalRepositoryProvider, countryIsoProvider, languageIsoProvider);
  }

  /**
   * The country value is received as countryString and the language value as languageString, and
   * they are forwarded in that order.
   */
  public static BusinessIntelligence provideBusinessIntelligence(TrackingModule instance,
      Context context, BusinessIntelligenceApi businessIntelligenceApi,
      ProfessionalRepository professionalRepository, String countryString,
      String languageString) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessIntelligence(context, businessIntelligenceApi, professionalRepository, countryString, languageString));
  }
}
