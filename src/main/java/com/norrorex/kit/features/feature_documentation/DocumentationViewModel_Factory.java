/*
 * Constructs DocumentationViewModel for Dagger from six providers: a SavedStateHandle, a
 * DocumentationDelegate, and the professional, support, consultation and appointments
 * repositories. The constructor only stores the providers, and nothing is resolved until get. get
 * reads all six and hands them to newInstance in constructor order, so each call yields a new view
 * model. The two create overloads differ only in provider type: the javax.inject variant adapts
 * each argument through Providers.asDaggerProvider before delegating to the constructor.
 * newInstance can also be called on its own to build the view model from objects that are already
 * resolved.
 */
package com.norrorex.kit.features.feature_documentation;

import androidx.lifecycle.SavedStateHandle;

import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DocumentationViewModel_Factory implements Factory<DocumentationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  /**
   * The field is typed as DocumentationDelegate, not DocumentationDelegate.Base, so whatever
   * object the graph binds to DocumentationDelegate is the one passed to the view model.
   */
  private final Provider<DocumentationDelegate> documentationDelegateProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no handle and no
   * repository.
   */
  public DocumentationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<DocumentationDelegate> documentationDelegateProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.documentationDelegateProvider = documentationDelegateProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public DocumentationViewModel get() {
    // The providers are resolved left to right in the same order as the DocumentationViewModel
    // constructor parameters. Each get asks every provider again, so whether a repository is
    // shared between view models depends on how that provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), professionalRepositoryProvider.get(), supportRepositoryProvider.get(), documentationDelegateProvider.get(), consultationRepositoryProvider.get(), appointmentsRepositoryProvider.get());
  }

  public static DocumentationViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider,
      javax.inject.Provider<SupportRepository> supportRepositoryProvider,
      javax.inject.Provider<DocumentationDelegate> documentationDelegateProvider,
      javax.inject.Provider<ConsultationRepository> consultationRepositoryProvider,
      javax.inject.Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    // Wraps each javax.inject provider, so the fields hold only Dagger Provider instances.
    return new DocumentationViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(professionalRepositoryProvider), Providers.asDaggerProvider(supportRepositoryProvider), Providers.asDaggerProvider(documentationDelegateProvider), Providers.asDaggerProvider(consultationRepositoryProvider), Providers.asDaggerProvider(appointmentsRepositoryProvider));
  }

  public static DocumentationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<DocumentationDelegate> documentationDelegateProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new DocumentationViewModel_Factory(savedStateHandleProvider, professionalRepositoryProvider, supportRepositoryProvider, documentationDelegateProvider, consultationRepositoryProvider, appointmentsRepositoryProvider);
  }

  public static DocumentationViewModel newInstance(SavedStateHandle savedStateHandle,
      ProfessionalRepository professionalRepository, SupportRepository supportRepository,
      DocumentationDelegate documentationDelegate,
      ConsultationRepository consultationRepository,
      AppointmentsRepository appointmentsRepository) {
    // A direct constructor call with no checks: any null passed in reaches the view model
    // unchanged.
    return new DocumentationViewModel(savedStateHandle, professionalRepository, supportRepository, documentationDelegate, consultationRepository, appointmentsRepository);
  }
}
