/*
 * Wraps one NorrorexProChatApi provider as a Dagger factory for UserProfileNotesRepository. get
 * resolves the api and forwards it to the static newInstance, which does the construction. The two
 * create overloads accept either provider type and both end in the same constructor.
 */
package com.norrorex.kit.features.feature_patient_notes.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a UserProfileNotesRepository, pulling the NorrorexProChatApi from its provider on every
 * get call, so each call returns a new repository.
 */
public final class UserProfileNotesRepository_Factory implements Factory<UserProfileNotesRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public UserProfileNotesRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public UserProfileNotesRepository get() {
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static UserProfileNotesRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // The javax.inject provider is adapted first, so the stored field is always a
    // dagger.internal.Provider.
    return new UserProfileNotesRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static UserProfileNotesRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new UserProfileNotesRepository_Factory(norrorexProChatApiProvider);
  }

  /**
   * Static, so a repository can be built from an existing api without a factory instance.
   */
  public static UserProfileNotesRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new UserProfileNotesRepository(norrorexProChatApi);
  }
}
