/*
 * Produces ReportsRepository objects for Dagger from a single NorrorexProChatApi provider. get()
 * reads the provider on each call and passes the result to newInstance, which calls the
 * constructor. The two create overloads differ only in whether the provider first needs wrapping
 * with Providers.asDaggerProvider.
 */
package com.norrorex.kit.features.feature_reports.data;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  public ReportsRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
  }

  @Override
  public ReportsRepository get() {
    // Nothing is cached here, so each call returns a new repository.
    return newInstance(norrorexProChatApiProvider.get());
  }

  public static ReportsRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ReportsRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider));
  }

  public static ReportsRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider) {
    return new ReportsRepository_Factory(norrorexProChatApiProvider);
  }

  public static ReportsRepository newInstance(NorrorexProChatApi norrorexProChatApi) {
    return new ReportsRepository(norrorexProChatApi);
  }
}
