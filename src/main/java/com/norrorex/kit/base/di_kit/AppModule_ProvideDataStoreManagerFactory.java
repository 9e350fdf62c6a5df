/*
 * Creates a DataStoreManager through AppModule's provideDataStoreManager, passing the Context
 * pulled from its provider on every get call. The javax.inject create overload wraps its provider,
 * so both overloads build the same object. The static provide method can also be called directly
 * with a ready Context.
 */
package com.norrorex.kit.base.di_kit;

import android.content.Context;

import com.norrorex.core.datasource.local.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  private final AppModule module;

  /**
   * Queried on each get call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataStoreManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(module, contextProvider.get());
  }

  public static AppModule_ProvideDataStoreManagerFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideDataStoreManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreManagerFactory(module, contextProvider);
  }

  public static DataStoreManager provideDataStoreManager(AppModule instance, Context context) {
    // If the module returns null, this raises an exception rather than handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreManager(context));
  }
}
