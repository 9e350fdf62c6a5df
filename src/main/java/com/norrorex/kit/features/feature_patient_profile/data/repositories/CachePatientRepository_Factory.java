/*
 * Builds CachePatientRepository objects, which need no dependencies. One shared factory instance
 * serves every caller, and each get() still constructs a new repository through newInstance.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CachePatientRepository_Factory implements Factory<CachePatientRepository> {
  @Override
  public CachePatientRepository get() {
    return newInstance();
  }

  public static CachePatientRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachePatientRepository newInstance() {
    return new CachePatientRepository();
  }

  // Holder-class idiom: the JVM creates INSTANCE once, on the first create() call that touches
  // this class, without explicit locking.
  public static final class InstanceHolder {
    static final CachePatientRepository_Factory INSTANCE = new CachePatientRepository_Factory();

    private InstanceHolder() {
    }
  }
}
