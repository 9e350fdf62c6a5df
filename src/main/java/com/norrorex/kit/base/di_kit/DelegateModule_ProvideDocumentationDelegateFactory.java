/*
 * Builds a DocumentationDelegate from DelegateModule's provideDocumentationDelegate using a
 * ReportsRepository and a PrescriptionRepository. Each get call resolves the reports provider
 * first, then the prescriptions provider, and hands both to the static method, which refuses a
 * null result. The two create overloads differ only in whether the providers must first be wrapped
 * from javax.inject into Dagger's type.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.kit.features.feature_documentation.DocumentationDelegate;
import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository;
import com.norrorex.kit.features.feature_reports.data.ReportsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvideDocumentationDelegateFactory implements Factory<DocumentationDelegate> {
  private final DelegateModule module;

  /**
   * Neither provider is touched in the constructor, so both repositories are only requested when
   * get runs.
   */
  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<PrescriptionRepository> prescriptionsRepositoryProvider;

  public DelegateModule_ProvideDocumentationDelegateFactory(DelegateModule module,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionsRepositoryProvider) {
    this.module = module;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.prescriptionsRepositoryProvider = prescriptionsRepositoryProvider;
  }

  @Override
  public DocumentationDelegate get() {
    // Nothing is cached; each call invokes the module method again.
    return provideDocumentationDelegate(module, reportsRepositoryProvider.get(), prescriptionsRepositoryProvider.get());
  }

  public static DelegateModule_ProvideDocumentationDelegateFactory create(DelegateModule module,
      javax.inject.Provider<ReportsRepository> reportsRepositoryProvider,
      javax.inject.Provider<PrescriptionRepository> prescriptionsRepositoryProvider) {
    // Wrapping lets javax.inject providers be stored in the Dagger Provider fields.
    return new DelegateModule_ProvideDocumentationDelegateFactory(module, Providers.asDaggerProvider(reportsRepositoryProvider), Providers.asDaggerProvider(prescriptionsRepositoryProvider));
  }

  public static DelegateModule_ProvideDocumentationDelegateFactory create(DelegateModule module,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionsRepositoryProvider) {
    return new DelegateModule_ProvideDocumentationDelegateFactory(module, reportsRepositoryProvider, prescriptionsRepositoryProvider);
  }

  public static DocumentationDelegate provideDocumentationDelegate(DelegateModule instance,
      ReportsRepository reportsRepository, PrescriptionRepository prescriptionsRepository) {
    // Throws if the module produces null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentationDelegate(reportsRepository, prescriptionsRepository));
  }
}
