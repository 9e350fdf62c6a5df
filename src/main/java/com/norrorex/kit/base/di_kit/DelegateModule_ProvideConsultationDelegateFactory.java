/*
 * Builds a ConsultationDelegate through DelegateModule's provideConsultationDelegate, combining a
 * ConsultationRepository with a DataStoreManager. Each get call resolves the repository provider
 * before the datastore provider and passes both to the static method, which rejects a null result.
 * The javax.inject create overload only wraps its providers, so both overloads yield the same kind
 * of factory. The static method can also be called without a factory when both inputs are already
 * at hand.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.core.datasource.local.DataStoreManager;
import com.norrorex.kit.features.feature_consultation.ConsultationDelegate;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvideConsultationDelegateFactory implements Factory<ConsultationDelegate> {
  private final DelegateModule module;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  /**
   * Read only when get runs, so constructing the factory does not request a DataStoreManager.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DelegateModule_ProvideConsultationDelegateFactory(DelegateModule module,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.module = module;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ConsultationDelegate get() {
    // Arguments follow the module method's order: repository first, datastore second.
    return provideConsultationDelegate(module, consultationRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static DelegateModule_ProvideConsultationDelegateFactory create(DelegateModule module,
      javax.inject.Provider<ConsultationRepository> consultationRepositoryProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DelegateModule_ProvideConsultationDelegateFactory(module, Providers.asDaggerProvider(consultationRepositoryProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static DelegateModule_ProvideConsultationDelegateFactory create(DelegateModule module,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DelegateModule_ProvideConsultationDelegateFactory(module, consultationRepositoryProvider, dataStoreManagerProvider);
  }

  public static ConsultationDelegate provideConsultationDelegate(DelegateModule instance,
      ConsultationRepository consultationRepository, DataStoreManager dataStoreManager) {
    // An exception is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationDelegate(consultationRepository, dataStoreManager));
  }
}
