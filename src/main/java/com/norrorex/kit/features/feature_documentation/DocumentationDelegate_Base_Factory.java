/*
 * Builds DocumentationDelegate.Base for Dagger from a reports repository provider and a
 * prescriptions repository provider. The constructor only stores the providers. get resolves both
 * providers at call time and passes the results to newInstance, which calls the Base constructor,
 * so every get returns a new Base. The two create overloads are the static entry points: one takes
 * javax.inject providers and wraps them with Providers.asDaggerProvider, and the other takes
 * Dagger providers as they are.
 */
package com.norrorex.kit.features.feature_documentation;

import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository;
import com.norrorex.kit.features.feature_reports.data.ReportsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DocumentationDelegate_Base_Factory implements Factory<DocumentationDelegate.Base> {
  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<PrescriptionRepository> prescriptionsRepositoryProvider;

  public DocumentationDelegate_Base_Factory(
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionsRepositoryProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.prescriptionsRepositoryProvider = prescriptionsRepositoryProvider;
  }

  @Override
  public DocumentationDelegate.Base get() {
    // The providers are read here rather than in the constructor, so the repositories are only
    // obtained when a Base is actually built, once per call.
    return newInstance(reportsRepositoryProvider.get(), prescriptionsRepositoryProvider.get());
  }

  public static DocumentationDelegate_Base_Factory create(
      javax.inject.Provider<ReportsRepository> reportsRepositoryProvider,
      javax.inject.Provider<PrescriptionRepository> prescriptionsRepositoryProvider) {
    // Each javax.inject provider is wrapped, so the stored fields always hold a single Dagger
    // Provider type whichever overload was used.
    return new DocumentationDelegate_Base_Factory(Providers.asDaggerProvider(reportsRepositoryProvider), Providers.asDaggerProvider(prescriptionsRepositoryProvider));
  }

  public static DocumentationDelegate_Base_Factory create(
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionsRepositoryProvider) {
    return new DocumentationDelegate_Base_Factory(reportsRepositoryProvider, prescriptionsRepositoryProvider);
  }

  public static DocumentationDelegate.Base newInstance(ReportsRepository reportsRepository,
      PrescriptionRepository prescriptionsRepository) {
    return new DocumentationDelegate.Base(reportsRepository, prescriptionsRepository);
  }
}
