/*
 * Declares the one callback that supplies a CreatePrescriptionActivity with its dependencies.
 */
package com.norrorex.kit.features.feature_prescriptions;

public interface CreatePrescriptionActivity_GeneratedInjector {
  void injectCreatePrescriptionActivity(CreatePrescriptionActivity createPrescriptionActivity);
}
