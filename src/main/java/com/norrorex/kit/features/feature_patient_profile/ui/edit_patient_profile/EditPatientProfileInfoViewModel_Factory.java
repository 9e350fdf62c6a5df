/*
 * Builds EditPatientProfileInfoViewModel instances for Dagger from a CustomerRepository provider
 * and a Context provider. Each get() pulls current values from both providers and hands them to
 * newInstance, which calls the constructor. The create overloads only store the providers,
 * adapting javax.inject ones first.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile;

import android.content.Context;

import com.norrorex.kit.features.feature_patient_profile.data.repositories.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EditPatientProfileInfoViewModel_Factory implements Factory<EditPatientProfileInfoViewModel> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<Context> contextProvider;

  public EditPatientProfileInfoViewModel_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<Context> contextProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditPatientProfileInfoViewModel get() {
    // Both providers are queried on every call, so whether the repository or context is shared
    // between view models depends on how those providers are scoped, not on this factory.
    return newInstance(customerRepositoryProvider.get(), contextProvider.get());
  }

  public static EditPatientProfileInfoViewModel_Factory create(
      javax.inject.Provider<CustomerRepository> customerRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps each javax.inject provider in Dagger's Provider type so both overloads end up with the
    // same field types.
    return new EditPatientProfileInfoViewModel_Factory(Providers.asDaggerProvider(customerRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static EditPatientProfileInfoViewModel_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<Context> contextProvider) {
    return new EditPatientProfileInfoViewModel_Factory(customerRepositoryProvider, contextProvider);
  }

  public static EditPatientProfileInfoViewModel newInstance(CustomerRepository customerRepository,
      Context context) {
    return new EditPatientProfileInfoViewModel(customerRepository, context);
  }
}
