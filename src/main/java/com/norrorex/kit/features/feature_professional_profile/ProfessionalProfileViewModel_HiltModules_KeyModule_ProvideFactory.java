/*
 * Supplies KeyModule's true marker to Dagger as a boxed Boolean through a single shared factory
 * instance. get() and provide() both end at KeyModule.provide().
 */
package com.norrorex.kit.features.feature_professional_profile;

import dagger.internal.Factory;

public final class ProfessionalProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfessionalProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE lives in the nested InstanceHolder class, so it is created on the first create()
    // call and reused on every later call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfessionalProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProfessionalProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfessionalProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
