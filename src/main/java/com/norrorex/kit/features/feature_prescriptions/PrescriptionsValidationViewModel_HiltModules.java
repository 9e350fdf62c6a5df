/*
 * Registers PrescriptionsValidationViewModel in two multibound maps under the same LazyClassKey.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package com.norrorex.kit.features.feature_prescriptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrescriptionsValidationViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since this class only groups the two modules.
   */
  private PrescriptionsValidationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code path: requests for this map entry resolve to the
     * PrescriptionsValidationViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        PrescriptionsValidationViewModel.class
    )
    public abstract ViewModel binds(PrescriptionsValidationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        PrescriptionsValidationViewModel.class
    )
    public static boolean provide() {
      // The value is always true. This entry only records that the key is present.
      return true;
    }
  }
}
