/*
 * Creates ScheduledMessagesRepository objects for the dependency graph. A stored
 * NorrorexProChatApi provider is queried on every get call, and the result is passed to
 * newInstance, which calls the repository constructor; neither class caches the repository.
 */
package com.norrorex.kit.features.feature_scheduled_messages.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ScheduledMessagesRepository_Factory implements Factory<ScheduledMessagesRepository> {
  /**
   * The only dependency source; it is consulted again for each repository built.
   */
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public ScheduledMessagesRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ScheduledMessagesRepository get() {
    // Returns a distinct repository per call, even if the provider returns the same API object.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static ScheduledMessagesRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    // Adapts a javax.inject provider to the Dagger Provider type that the constructor expects.
    return new ScheduledMessagesRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static ScheduledMessagesRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ScheduledMessagesRepository_Factory(norrorexProChatApiProvider);
  }

  /**
   * Single place where the repository constructor is called, shared by get and by outside callers.
   */
  public static ScheduledMessagesRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new ScheduledMessagesRepository(norrorexProChatApi);
  }
}
