/*
 * Turns the Application into the Context binding by passing it through AppModule's
 * providesContext, fetching the Application from its provider on each get call. Both create
 * overloads store a Dagger Provider, wrapping a javax.inject one first.
 */
package com.norrorex.kit.base.di_kit;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Supplies the Application that becomes the source of the returned Context.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvidesContextFactory(AppModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, contextProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(AppModule module,
      javax.inject.Provider<Application> contextProvider) {
    return new AppModule_ProvidesContextFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvidesContextFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvidesContextFactory(module, contextProvider);
  }

  public static Context providesContext(AppModule instance, Application context) {
    // The module's result is checked for null here, so a Context consumer never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(context));
  }
}
