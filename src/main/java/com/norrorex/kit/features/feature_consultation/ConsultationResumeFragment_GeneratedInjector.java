package com.norrorex.kit.features.feature_consultation;

/**
 * Declares the method a Hilt component implements to inject a ConsultationResumeFragment.
 */
public interface ConsultationResumeFragment_GeneratedInjector {
  void injectConsultationResumeFragment(ConsultationResumeFragment consultationResumeFragment);
}
