/*
 * Builds CustomerRepository objects from two remote dependencies, a NorrorexProChatApi and a
 * StatusCheckerApi. The factory stores one provider for each; every get() resolves both and passes
 * them to newInstance, which calls the repository constructor. The create overloads differ only in
 * whether the two providers must first be converted to the dagger.internal type.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories;

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi;
import com.norrorex.core.datasource.remote.api.StatusCheckerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<NorrorexProChatApi> norrorexProChatApiProvider;

  // Paired with the chat API provider; both are needed for every repository this factory builds.
  private final Provider<StatusCheckerApi> statusCheckerApiProvider;

  public CustomerRepository_Factory(Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      Provider<StatusCheckerApi> statusCheckerApiProvider) {
    this.norrorexProChatApiProvider = norrorexProChatApiProvider;
    this.statusCheckerApiProvider = statusCheckerApiProvider;
  }

  @Override
  public CustomerRepository get() {
    // Java evaluates arguments left to right, so the chat API provider is queried before the
    // status-checker provider; if the first throws, the second is never called.
    return newInstance(norrorexProChatApiProvider.get(), statusCheckerApiProvider.get());
  }

  public static CustomerRepository_Factory create(
      javax.inject.Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      javax.inject.Provider<StatusCheckerApi> statusCheckerApiProvider) {
    // Each standard provider is converted on its own with Providers.asDaggerProvider before
    // reaching the constructor.
    return new CustomerRepository_Factory(Providers.asDaggerProvider(norrorexProChatApiProvider), Providers.asDaggerProvider(statusCheckerApiProvider));
  }

  public static CustomerRepository_Factory create(
      Provider<NorrorexProChatApi> norrorexProChatApiProvider,
      Provider<StatusCheckerApi> statusCheckerApiProvider) {
    return new CustomerRepository_Factory(norrorexProChatApiProvider, statusCheckerApiProvider);
  }

  // Static so a repository can be built from two API objects already at hand, with no providers
  // involved.
  public static CustomerRepository newInstance(NorrorexProChatApi norrorexProChatApi,
      StatusCheckerApi statusCheckerApi) {
    return new CustomerRepository(norrorexProChatApi, statusCheckerApi);
  }
}
