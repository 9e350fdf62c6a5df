/*
 * Returns the module's provideFirebaseWrapper result on each get(). The result is null-checked,
 * and there are no dependencies to resolve first.
 */
package com.norrorex.kit.base.di_kit;

import com.norrorex.kit.base.tracking_kit.FirebaseWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideFirebaseWrapperFactory implements Factory<FirebaseWrapper> {
  private final TrackingModule module;

  public TrackingModule_ProvideFirebaseWrapperFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseWrapper get() {
    return provideFirebaseWrapper(module);
  }

  public static TrackingModule_ProvideFirebaseWrapperFactory create(TrackingModule module) {
    return new TrackingModule_ProvideFirebaseWrapperFactory(module);
  }

  public static FirebaseWrapper provideFirebaseWrapper(TrackingModule instance) {
    // Throws a NullPointerException if the module yields null, so injection sites never get a null
    // FirebaseWrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseWrapper());
  }
}
