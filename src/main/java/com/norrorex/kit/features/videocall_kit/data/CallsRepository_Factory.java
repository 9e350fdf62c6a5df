/*
 * Dagger factory for CallsRepository, which is built from two API clients, NorrorexProChatApi and
 * CallsRestApi. get() fetches one of each from its provider and passes them to newInstance, which
 * constructs a fresh repository on every call, so any sharing of one repository has to come from
 * the code that holds this factory.
 */
package com.norrorex.kit.features.videocall_kit.data;

import com.norrorex.core.datasource.remote.api.CallsRestApi;
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CallsRepository_Factory implements Factory<CallsRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  private final Provider<CallsRestApi> callsRestApiProvider;

  public CallsRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      Provider<CallsRestApi> callsRestApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
    this.callsRestApiProvider = callsRestApiProvider;
  }

  @Override
  public CallsRepository get() {
    return newInstance(norrorexProChatApiProvider.get(), callsRestApiProvider.get());
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider; the other overload stores
   * its arguments as given.
   */
  public static CallsRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      javax.inject.Provider<CallsRestApi> callsRestApiProvider) {
    return new CallsRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider), Providers.asDaggerProvider(callsRestApiProvider));
  }

  public static CallsRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      Provider<CallsRestApi> callsRestApiProvider) {
    return new CallsRepository_Factory(norrorexProChatApiProvider, callsRestApiProvider);
  }

  public static CallsRepository newInstance(NorrorexProChatApi norrorexProChatApi,
      CallsRestApi callsRestApi) {
    return new CallsRepository(norrorexProChatApi, callsRestApi);
  }
}
