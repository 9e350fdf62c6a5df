/*
 * Builds ConsultationDelegate.Base instances for Dagger from two providers: one for the
 * consultation repository and one for the DataStore manager. Each get call pulls a value from each
 * provider in that order and passes both to newInstance. This factory caches nothing, so every
 * call constructs a new Base.
 */
package com.norrorex.kit.features.feature_consultation;

import com.norrorex.core.datasource.local.DataStoreManager;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConsultationDelegate_Base_Factory implements Factory<ConsultationDelegate.Base> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ConsultationDelegate_Base_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ConsultationDelegate.Base get() {
    // The providers are queried on every call, so two Base objects share a dependency only when
    // that provider returns the same object.
    return newInstance(consultationRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static ConsultationDelegate_Base_Factory create(
      javax.inject.Provider<ConsultationRepository> consultationRepositoryProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    // Overload for javax.inject providers, which are adapted with Providers.asDaggerProvider
    // before they are stored.
    return new ConsultationDelegate_Base_Factory(Providers.asDaggerProvider(consultationRepositoryProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static ConsultationDelegate_Base_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ConsultationDelegate_Base_Factory(consultationRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Lets callers build a Base directly from concrete dependencies without any providers.
   */
  public static ConsultationDelegate.Base newInstance(ConsultationRepository consultationRepository,
      DataStoreManager dataStoreManager) {
    return new ConsultationDelegate.Base(consultationRepository, dataStoreManager);
  }
}
