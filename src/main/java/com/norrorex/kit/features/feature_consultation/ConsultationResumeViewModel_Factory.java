/*
 * Creates ConsultationResumeViewModel instances for Dagger from six dependency providers: the
 * consultation, support, professional and appointments repositories, plus the consultation and
 * documentation delegates. The providers are stored once at construction. Each get call then asks
 * every provider for a value and passes all six to newInstance, which calls the view-model
 * constructor with the arguments in the same order. Nothing is cached here, so each get yields a
 * new view model built from whatever the providers return at that moment.
 */
package com.norrorex.kit.features.feature_consultation;

import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;
import com.norrorex.kit.features.feature_documentation.DocumentationDelegate;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConsultationResumeViewModel_Factory implements Factory<ConsultationResumeViewModel> {
  /**
   * Providers are stored rather than resolved, so dependencies are obtained only when get runs,
   * not when the factory is built.
   */
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  private final Provider<ConsultationDelegate> consultationDelegateProvider;

  private final Provider<DocumentationDelegate> documentationDelegateProvider;

  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  /**
   * Takes the providers in the same order in which get later passes their values to newInstance.
   */
  public ConsultationResumeViewModel_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider,
      Provider<DocumentationDelegate> documentationDelegateProvider,
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
    this.consultationDelegateProvider = consultationDelegateProvider;
    this.documentationDelegateProvider = documentationDelegateProvider;
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public ConsultationResumeViewModel get() {
    // Resolves the providers left to right: consultation repository, support repository,
    // professional repository, consultation delegate, documentation delegate, then appointments
    // repository. If one throws, the later providers are never queried and no view model is built.
    return newInstance(consultationRepositoryProvider.get(), supportRepositoryProvider.get(), professionalRepositoryProvider.get(), consultationDelegateProvider.get(), documentationDelegateProvider.get(), appointmentsRepositoryProvider.get());
  }

  public static ConsultationResumeViewModel_Factory create(
      javax.inject.Provider<ConsultationRepository> consultationRepositoryProvider,
      javax.inject.Provider<SupportRepository> supportRepositoryProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider,
      javax.inject.Provider<ConsultationDelegate> consultationDelegateProvider,
      javax.inject.Provider<DocumentationDelegate> documentationDelegateProvider,
      javax.inject.Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so the instance stores
    // only Dagger Provider values. The overload below skips this step because its arguments
    // already have that type.
    return new ConsultationResumeViewModel_Factory(Providers.asDaggerProvider(consultationRepositoryProvider), Providers.asDaggerProvider(supportRepositoryProvider), Providers.asDaggerProvider(professionalRepositoryProvider), Providers.asDaggerProvider(consultationDelegateProvider), Providers.asDaggerProvider(documentationDelegateProvider), Providers.asDaggerProvider(appointmentsRepositoryProvider));
  }

  public static ConsultationResumeViewModel_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider,
      Provider<DocumentationDelegate> documentationDelegateProvider,
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new ConsultationResumeViewModel_Factory(consultationRepositoryProvider, supportRepositoryProvider, professionalRepositoryProvider, consultationDelegateProvider, documentationDelegateProvider, appointmentsRepositoryProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies, for example hand-made ones in a
   * test. It adds nothing beyond the constructor call.
   */
  public static ConsultationResumeViewModel newInstance(
      ConsultationRepository consultationRepository, SupportRepository supportRepository,
      ProfessionalRepository professionalRepository, ConsultationDelegate consultationDelegate,
      DocumentationDelegate documentationDelegate,
      AppointmentsRepository appointmentsRepository) {
    return new ConsultationResumeViewModel(consultationRepository, supportRepository, professionalRepository, consultationDelegate, documentationDelegate, appointmentsRepository);
  }
}
