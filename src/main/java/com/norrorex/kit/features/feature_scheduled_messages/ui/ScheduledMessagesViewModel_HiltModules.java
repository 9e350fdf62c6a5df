/*
 * Dagger modules that register ScheduledMessagesViewModel under its class key in two maps.
 * BindsModule adds the view model as a ViewModel entry, and KeyModule adds a constant true for the
 * same key.
 */
package com.norrorex.kit.features.feature_scheduled_messages.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduledMessagesViewModel_HiltModules {
  private ScheduledMessagesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model's class key to a ViewModel entry, so a lookup by that key yields an
     * instance from its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScheduledMessagesViewModel.class)
    public abstract ViewModel binds(ScheduledMessagesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the view model's class key with true in a map of booleans.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScheduledMessagesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
