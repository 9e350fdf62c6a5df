/*
 * Builds PatientProfileViewModel instances from eleven dependencies: eight repositories from this
 * feature's data package, a ProfessionalRepository, a ReportsRepository and a Tracking object. The
 * constructor only stores one provider per dependency. Each get() asks every provider for its
 * value and forwards the results to newInstance, which calls the view model constructor. The two
 * static create overloads build the factory from javax.inject or dagger.internal providers, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.norrorex.kit.features.feature_patient_profile.ui;

import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.BanPatientsRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CustomerRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.MedicalHistoryRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SummaryRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;
import com.norrorex.kit.features.feature_reports.data.ReportsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientProfileViewModel_Factory implements Factory<PatientProfileViewModel> {
  // Field order follows the constructor parameters and the view model's constructor arguments.
  // Because all eleven types differ, a misplaced value fails to compile rather than wiring the
  // wrong repository.
  private final Provider<MedicalHistoryRepository> medicalHistoryRepositoryProvider;

  private final Provider<CachePatientRepository> cachePatientRepositoryProvider;

  // Supplies the BanPatientsRepository argument, third in every parameter list of this class.
  private final Provider<BanPatientsRepository> banUsersRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConversationRequestRepository> conversationRequestRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  // One of the two dependencies drawn from outside this feature's package, along with the reports
  // provider.
  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  // Last argument everywhere. A new dependency has to be added to the constructor, both create
  // overloads, get() and newInstance alike.
  private final Provider<Tracking> trackingProvider;

  // Stores the providers without calling them, so building the factory never constructs a
  // repository; that work waits until get().
  public PatientProfileViewModel_Factory(
      Provider<MedicalHistoryRepository> medicalHistoryRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider,
      Provider<BanPatientsRepository> banUsersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConversationRequestRepository> conversationRequestRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider, Provider<Tracking> trackingProvider) {
    this.medicalHistoryRepositoryProvider = medicalHistoryRepositoryProvider;
    this.cachePatientRepositoryProvider = cachePatientRepositoryProvider;
    this.banUsersRepositoryProvider = banUsersRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.conversationRequestRepositoryProvider = conversationRequestRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public PatientProfileViewModel get() {
    // Providers are queried left to right as written, from medical history to tracking. If one
    // throws, those before it have already been called, none after it is, and no view model is
    // returned. Every call builds a fresh PatientProfileViewModel, since newInstance always uses
    // new.
    return newInstance(medicalHistoryRepositoryProvider.get(), cachePatientRepositoryProvider.get(), banUsersRepositoryProvider.get(), customerRepositoryProvider.get(), conversationRequestRepositoryProvider.get(), supportRepositoryProvider.get(), professionalRepositoryProvider.get(), consultationRepositoryProvider.get(), reportsRepositoryProvider.get(), summaryRepositoryProvider.get(), trackingProvider.get());
  }

  public static PatientProfileViewModel_Factory create(
      javax.inject.Provider<MedicalHistoryRepository> medicalHistoryRepositoryProvider,
      javax.inject.Provider<CachePatientRepository> cachePatientRepositoryProvider,
      javax.inject.Provider<BanPatientsRepository> banUsersRepositoryProvider,
      javax.inject.Provider<CustomerRepository> customerRepositoryProvider,
      javax.inject.Provider<ConversationRequestRepository> conversationRequestRepositoryProvider,
      javax.inject.Provider<SupportRepository> supportRepositoryProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider,
      javax.inject.Provider<ConsultationRepository> consultationRepositoryProvider,
      javax.inject.Provider<ReportsRepository> reportsRepositoryProvider,
      javax.inject.Provider<SummaryRepository> summaryRepositoryProvider,
      javax.inject.Provider<Tracking> trackingProvider) {
    // Eleven separate Providers.asDaggerProvider calls, one per argument, each converting a
    // standard provider before the constructor stores it.
    return new PatientProfileViewModel_Factory(Providers.asDaggerProvider(medicalHistoryRepositoryProvider), Providers.asDaggerProvider(cachePatientRepositoryProvider), Providers.asDaggerProvider(banUsersRepositoryProvider), Providers.asDaggerProvider(customerRepositoryProvider), Providers.asDaggerProvider(conversationRequestRepositoryProvider), Providers.asDaggerProvider(supportRepositoryProvider), Providers.asDaggerProvider(professionalRepositoryProvider), Providers.asDaggerProvider(consultationRepositoryProvider), Providers.asDaggerProvider(reportsRepositoryProvider), Providers.asDaggerProvider(summaryRepositoryProvider), Providers.asDaggerProvider(trackingProvider));
  }

  public static PatientProfileViewModel_Factory create(
      Provider<MedicalHistoryRepository> medicalHistoryRepositoryProvider,
      Provider<CachePatientRepository> cachePatientRepositoryProvider,
      Provider<BanPatientsRepository> banUsersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConversationRequestRepository> conversationRequestRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider, Provider<Tracking> trackingProvider) {
    // Passes the eleven providers through unchanged; Java chooses this overload when every
    // argument is typed as dagger.internal.Provider, the more specific parameter type.
    return new PatientProfileViewModel_Factory(medicalHistoryRepositoryProvider, cachePatientRepositoryProvider, banUsersRepositoryProvider, customerRepositoryProvider, conversationRequestRepositoryProvider, supportRepositoryProvider, professionalRepositoryProvider, consultationRepositoryProvider, reportsRepositoryProvider, summaryRepositoryProvider, trackingProvider);
  }

  // Public and static so the view model can be built from plain objects, with no providers or
  // factory instance, for example by code that already holds all eleven dependencies.
  public static PatientProfileViewModel newInstance(
      MedicalHistoryRepository medicalHistoryRepository,
      CachePatientRepository cachePatientRepository,
      BanPatientsRepository banUsersRepository, CustomerRepository customerRepository,
      ConversationRequestRepository conversationRequestRepository,
      SupportRepository supportRepository, ProfessionalRepository professionalRepository,
      ConsultationRepository consultationRepository, ReportsRepository reportsRepository,
      SummaryRepository summaryRepository, Tracking tracking) {
    return new PatientProfileViewModel(medicalHistoryRepository, cachePatientRepository, banUsersRepository, customerRepository, conversationRequestRepository, supportRepository, professionalRepository, consultationRepository, reportsRepository, summaryRepository, tracking);
  }
}
