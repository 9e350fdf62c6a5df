package com.norrorex.kit.features.feature_consultation;

/**
 * Declares the method a Hilt component implements to inject a ConsultationResumeActivity.
 */
public interface ConsultationResumeActivity_GeneratedInjector {
  void injectConsultationResumeActivity(ConsultationResumeActivity consultationResumeActivity);
}
