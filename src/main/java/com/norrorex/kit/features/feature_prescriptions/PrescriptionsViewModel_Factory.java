/*
 * Builds PrescriptionsViewModel instances from two providers, one for PrescriptionRepository and
 * one for ConsultationDelegate. get() pulls one value from each and passes both to newInstance,
 * which calls the view model constructor. The create overloads differ only in whether they take
 * javax.inject or dagger.internal providers.
 */
package com.norrorex.kit.features.feature_prescriptions;

import com.norrorex.kit.features.feature_consultation.ConsultationDelegate;
import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PrescriptionsViewModel_Factory implements Factory<PrescriptionsViewModel> {
  /**
   * Queried on every get(), so what each view model receives follows this provider's own scoping.
   */
  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  private final Provider<ConsultationDelegate> consultationDelegateProvider;

  public PrescriptionsViewModel_Factory(
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider) {
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    this.consultationDelegateProvider = consultationDelegateProvider;
  }

  @Override
  public PrescriptionsViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // delegate provider on every call.
    return newInstance(prescriptionRepositoryProvider.get(), consultationDelegateProvider.get());
  }

  public static PrescriptionsViewModel_Factory create(
      javax.inject.Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      javax.inject.Provider<ConsultationDelegate> consultationDelegateProvider) {
    // Both javax.inject providers are wrapped with Providers.asDaggerProvider so they match the
    // constructor's parameter types.
    return new PrescriptionsViewModel_Factory(Providers.asDaggerProvider(prescriptionRepositoryProvider), Providers.asDaggerProvider(consultationDelegateProvider));
  }

  public static PrescriptionsViewModel_Factory create(
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider) {
    return new PrescriptionsViewModel_Factory(prescriptionRepositoryProvider, consultationDelegateProvider);
  }

  /**
   * Static, so a view model can be built from ready instances without any provider. The argument
   * order must match the PrescriptionsViewModel constructor: repository first, then delegate.
   */
  public static PrescriptionsViewModel newInstance(PrescriptionRepository prescriptionRepository,
      ConsultationDelegate consultationDelegate) {
    return new PrescriptionsViewModel(prescriptionRepository, consultationDelegate);
  }
}
