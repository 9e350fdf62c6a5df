/*
 * Builds ProfessionalRoomProfileViewModel objects from two providers, one for
 * ProfessionalRoomProfileRepository and one for ConversationRequestRepository. Each get() reads
 * both providers and hands the results, room-profile repository first, to the constructor through
 * newInstance. The create overloads accept either javax.inject providers, which are wrapped with
 * Providers.asDaggerProvider, or Dagger providers, which are stored unchanged.
 * ProfessionalRoomProfileViewModel_HiltModules binds the same class into a ViewModel map under its
 * class key.
 */
package com.norrorex.kit.features.professional_room_profile.ui;

import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository;
import com.norrorex.kit.features.professional_room_profile.data.ProfessionalRoomProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfessionalRoomProfileViewModel_Factory implements Factory<ProfessionalRoomProfileViewModel> {
  private final Provider<ProfessionalRoomProfileRepository> roomProfileRepositoryProvider;

  private final Provider<ConversationRequestRepository> conversationRequestRepositoryProvider;

  public ProfessionalRoomProfileViewModel_Factory(
      Provider<ProfessionalRoomProfileRepository> roomProfileRepositoryProvider,
      Provider<ConversationRequestRepository> conversationRequestRepositoryProvider) {
    this.roomProfileRepositoryProvider = roomProfileRepositoryProvider;
    this.conversationRequestRepositoryProvider = conversationRequestRepositoryProvider;
  }

  @Override
  public ProfessionalRoomProfileViewModel get() {
    // Both providers are queried on every call, so whether repositories are shared across view
    // models depends entirely on their bindings.
    return newInstance(roomProfileRepositoryProvider.get(), conversationRequestRepositoryProvider.get());
  }

  public static ProfessionalRoomProfileViewModel_Factory create(
      javax.inject.Provider<ProfessionalRoomProfileRepository> roomProfileRepositoryProvider,
      javax.inject.Provider<ConversationRequestRepository> conversationRequestRepositoryProvider) {
    // Each provider is wrapped independently. The argument order must match the constructor:
    // room-profile repository, then conversation-request repository.
    return new ProfessionalRoomProfileViewModel_Factory(Providers.asDaggerProvider(roomProfileRepositoryProvider), Providers.asDaggerProvider(conversationRequestRepositoryProvider));
  }

  public static ProfessionalRoomProfileViewModel_Factory create(
      Provider<ProfessionalRoomProfileRepository> roomProfileRepositoryProvider,
      Provider<ConversationRequestRepository> conversationRequestRepositoryProvider) {
    return new ProfessionalRoomProfileViewModel_Factory(roomProfileRepositoryProvider, conversationRequestRepositoryProvider);
  }

  public static ProfessionalRoomProfileViewModel newInstance(
      ProfessionalRoomProfileRepository roomProfileRepository,
      ConversationRequestRepository conversationRequestRepository) {
    // Useful when both repositories are already available and no providers are needed.
    return new ProfessionalRoomProfileViewModel(roomProfileRepository, conversationRequestRepository);
  }
}
