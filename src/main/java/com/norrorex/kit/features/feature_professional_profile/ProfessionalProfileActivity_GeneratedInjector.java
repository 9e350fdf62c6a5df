package com.norrorex.kit.features.feature_professional_profile;

// Marker interface to inject the generated component into ProfessionalProfileActivity.
public interface ProfessionalProfileActivity_GeneratedInjector {
  /**
   * Called once from inject(). The component object must implement this interface for that cast to
   * succeed.
   */
  void injectProfessionalProfileActivity(ProfessionalProfileActivity professionalProfileActivity);
}
