/*
 * Creates ConversationRequestRepository objects around a NorrorexProChatApi. The factory keeps a
 * provider; get() asks it for the API and passes that to newInstance, which calls the repository
 * constructor. Either create overload builds the factory, depending on which provider interface
 * the caller holds.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationRequestRepository_Factory implements Factory<ConversationRequestRepository> {
  // Not queried at construction, so building the factory never touches the API.
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public ConversationRequestRepository_Factory(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ConversationRequestRepository get() {
    // Provider lookup happens here on each call; if the provider throws, no repository is built
    // and the exception propagates to the caller.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static ConversationRequestRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ConversationRequestRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  // For an argument typed as dagger.internal.Provider, Java picks this overload over the javax one
  // because its parameter type is more specific, so the provider is stored unwrapped.
  public static ConversationRequestRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ConversationRequestRepository_Factory(norrorexProChatApiProvider);
  }

  public static ConversationRequestRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new ConversationRequestRepository(norrorexProChatApi);
  }
}
