/*
 * Groups two Dagger modules keyed by DocumentationViewModel. KeyModule adds the marker true to a
 * map under that class key. BindsModule adds the view model itself, typed as ViewModel, to another
 * map under the same key.
 */
package com.norrorex.kit.features.feature_documentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentationViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules.
   */
  private DocumentationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentationViewModel.class)
    public static boolean provide() {
      // Marker entry for the ViewModel key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentationViewModel.class)
    public abstract ViewModel binds(DocumentationViewModel vm);
  }
}
