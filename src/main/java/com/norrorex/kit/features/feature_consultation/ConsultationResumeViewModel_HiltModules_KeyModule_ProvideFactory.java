/*
 * Supplies the KeyModule boolean to Dagger; get delegates to KeyModule.provide, so it always
 * returns true.
 */
package com.norrorex.kit.features.feature_consultation;

import dagger.internal.Factory;

public final class ConsultationResumeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsultationResumeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first initialised. One instance
    // is enough because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsultationResumeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConsultationResumeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationResumeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
