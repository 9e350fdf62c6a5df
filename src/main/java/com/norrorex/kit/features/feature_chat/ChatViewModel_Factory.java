/*
 * Builds ChatViewModel instances from ten dependencies: seven repositories (rooms, calls, support,
 * professional, conversation request, appointments and customer) plus Tracking,
 * ConsultationDelegate and DataStoreManager. Each dependency has its own provider field. get()
 * asks all ten providers in a fixed order and passes the results to newInstance, which calls the
 * ChatViewModel constructor in the same order. Arguments are positional, so adding or removing a
 * dependency means changing the fields, the constructor, both create overloads, get() and
 * newInstance together.
 */
package com.norrorex.kit.features.feature_chat;

import com.norrorex.core.datasource.local.DataStoreManager;
import com.norrorex.kit.base.tracking_kit.Tracking;
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository;
import com.norrorex.kit.features.feature_consultation.ConsultationDelegate;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CustomerRepository;
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository;
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository;
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository;
import com.norrorex.kit.features.videocall_kit.data.CallsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Providers are stored instead of instances, so values are obtained when get() runs; whether
   * they are fresh or shared depends on how each provider was bound.
   */
  private final Provider<RoomsRepository> roomsRepositoryProvider;

  private final Provider<CallsRepository> callsRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<ProfessionalRepository> professionalRepositoryProvider;

  private final Provider<ConversationRequestRepository> conversationRequestRepositoryProvider;

  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  /**
   * Tracking and ConsultationDelegate are not repositories but are injected the same way;
   * ChatViewModel receives them as its seventh and eighth constructor arguments.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<ConsultationDelegate> consultationDelegateProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Stores the ten providers without null checks; a null provider only fails later, when get()
   * dereferences it.
   */
  public ChatViewModel_Factory(Provider<RoomsRepository> roomsRepositoryProvider,
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<ConversationRequestRepository> conversationRequestRepositoryProvider,
      Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.professionalRepositoryProvider = professionalRepositoryProvider;
    this.conversationRequestRepositoryProvider = conversationRequestRepositoryProvider;
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.consultationDelegateProvider = consultationDelegateProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // The providers are called left to right, from roomsRepositoryProvider to
    // customerRepositoryProvider, so any side effects of building the dependencies happen in that
    // order. If one get() throws, the providers after it are not called and no ChatViewModel is
    // created.
    return newInstance(roomsRepositoryProvider.get(), callsRepositoryProvider.get(), supportRepositoryProvider.get(), professionalRepositoryProvider.get(), conversationRequestRepositoryProvider.get(), appointmentsRepositoryProvider.get(), trackingProvider.get(), consultationDelegateProvider.get(), dataStoreManagerProvider.get(), customerRepositoryProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, keeping
   * the same parameter order as the overload below.
   */
  public static ChatViewModel_Factory create(
      javax.inject.Provider<RoomsRepository> roomsRepositoryProvider,
      javax.inject.Provider<CallsRepository> callsRepositoryProvider,
      javax.inject.Provider<SupportRepository> supportRepositoryProvider,
      javax.inject.Provider<ProfessionalRepository> professionalRepositoryProvider,
      javax.inject.Provider<ConversationRequestRepository> conversationRequestRepositoryProvider,
      javax.inject.Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<ConsultationDelegate> consultationDelegateProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<CustomerRepository> customerRepositoryProvider) {
    // Makes ten adapter calls, one per parameter, in declaration order; because every generic type
    // is distinct, the compiler rejects any argument that lands in the wrong slot.
    return new ChatViewModel_Factory(Providers.asDaggerProvider(roomsRepositoryProvider), Providers.asDaggerProvider(callsRepositoryProvider), Providers.asDaggerProvider(supportRepositoryProvider), Providers.asDaggerProvider(professionalRepositoryProvider), Providers.asDaggerProvider(conversationRequestRepositoryProvider), Providers.asDaggerProvider(appointmentsRepositoryProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(consultationDelegateProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(customerRepositoryProvider));
  }

  /**
   * Passes the Dagger providers straight to the constructor without wrapping them.
   */
  public static ChatViewModel_Factory create(Provider<RoomsRepository> roomsRepositoryProvider,
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<ProfessionalRepository> professionalRepositoryProvider,
      Provider<ConversationRequestRepository> conversationRequestRepositoryProvider,
      Provider<AppointmentsRepository> appointmentsRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<ConsultationDelegate> consultationDelegateProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ChatViewModel_Factory(roomsRepositoryProvider, callsRepositoryProvider, supportRepositoryProvider, professionalRepositoryProvider, conversationRequestRepositoryProvider, appointmentsRepositoryProvider, trackingProvider, consultationDelegateProvider, dataStoreManagerProvider, customerRepositoryProvider);
  }

  /**
   * Called by get(), and also usable by a caller that already holds all ten dependencies; it adds
   * nothing beyond the constructor call.
   */
  public static ChatViewModel newInstance(RoomsRepository roomsRepository,
      CallsRepository callsRepository, SupportRepository supportRepository,
      ProfessionalRepository professionalRepository,
      ConversationRequestRepository conversationRequestRepository,
      AppointmentsRepository appointmentsRepository, Tracking tracking,
      ConsultationDelegate consultationDelegate, DataStoreManager dataStoreManager,
      CustomerRepository customerRepository) {
    // The argument order mirrors the parameter list above; reordering ChatViewModel's constructor
    // requires reordering this call as well.
    return new ChatViewModel(roomsRepository, callsRepository, supportRepository, professionalRepository, conversationRequestRepository, appointmentsRepository, tracking, consultationDelegate, dataStoreManager, customerRepository);
  }
}
