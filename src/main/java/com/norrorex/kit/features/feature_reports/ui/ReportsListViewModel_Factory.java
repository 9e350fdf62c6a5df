/*
 * Builds ReportsListViewModel for Dagger from a ReportsRepository and a ConsultationDelegate, each
 * held behind a Provider. Dagger obtains the factory through create() and then calls get(). get()
 * reads both providers on every call and passes the values to newInstance, which calls the
 * constructor. The javax create overload first wraps each provider with Providers.asDaggerProvider
 * so only one provider type is stored.
 */
package com.norrorex.kit.features.feature_reports.ui;

import com.norrorex.kit.features.feature_consultation.ConsultationDelegate;
import com.norrorex.kit.features.feature_reports.data.ReportsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportsListViewModel_Factory implements Factory<ReportsListViewModel> {
  private final Provider<ReportsRepository> repositoryProvider;

  /**
   * ConsultationDelegate comes from the feature_consultation package. This factory only forwards
   * it to the ViewModel constructor.
   */
  private final Provider<ConsultationDelegate> consultationDelegateProvider;

  public ReportsListViewModel_Factory(Provider<ReportsRepository> repositoryProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.consultationDelegateProvider = consultationDelegateProvider;
  }

  @Override
  public ReportsListViewModel get() {
    // Both dependencies are fetched per call, so each ViewModel receives whatever its providers
    // return at that moment.
    return newInstance(repositoryProvider.get(), consultationDelegateProvider.get());
  }

  public static ReportsListViewModel_Factory create(
      javax.inject.Provider<ReportsRepository> repositoryProvider,
      javax.inject.Provider<ConsultationDelegate> consultationDelegateProvider) {
    return new ReportsListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(consultationDelegateProvider));
  }

  public static ReportsListViewModel_Factory create(
      Provider<ReportsRepository> repositoryProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider) {
    return new ReportsListViewModel_Factory(repositoryProvider, consultationDelegateProvider);
  }

  /**
   * Takes values that are already resolved and constructs the ViewModel directly, without touching
   * any provider.
   */
  public static ReportsListViewModel newInstance(ReportsRepository repository,
      ConsultationDelegate consultationDelegate) {
    return new ReportsListViewModel(repository, consultationDelegate);
  }
}
