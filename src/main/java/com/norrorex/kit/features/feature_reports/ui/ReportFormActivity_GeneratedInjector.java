package com.norrorex.kit.features.feature_reports.ui;

// Marker interface to inject the generated component into ReportFormActivity.
public interface ReportFormActivity_GeneratedInjector {
  /**
   * Called once from inject() with this activity. The component must implement this interface.
   */
  void injectReportFormActivity(ReportFormActivity reportFormActivity);
}
