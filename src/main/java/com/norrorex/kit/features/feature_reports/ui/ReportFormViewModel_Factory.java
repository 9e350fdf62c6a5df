/*
 * Builds ReportFormViewModel for Dagger from a ReportsRepository and an Android Context, each held
 * behind a Provider. get() reads both providers on every call, the repository first and then the
 * context, and passes them to newInstance, which calls the constructor. The javax create overload
 * wraps both providers before storing them.
 */
package com.norrorex.kit.features.feature_reports.ui;

import android.content.Context;

import com.norrorex.kit.features.feature_reports.data.ReportsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportFormViewModel_Factory implements Factory<ReportFormViewModel> {
  private final Provider<ReportsRepository> repositoryProvider;

  /**
   * Which Context arrives here depends on the binding behind this provider, not on this class.
   */
  private final Provider<Context> contextProvider;

  public ReportFormViewModel_Factory(Provider<ReportsRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportFormViewModel get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static ReportFormViewModel_Factory create(
      javax.inject.Provider<ReportsRepository> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ReportFormViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ReportFormViewModel_Factory create(
      Provider<ReportsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ReportFormViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Takes values that are already resolved, so it can build the ViewModel without any provider.
   */
  public static ReportFormViewModel newInstance(ReportsRepository repository, Context context) {
    return new ReportFormViewModel(repository, context);
  }
}
