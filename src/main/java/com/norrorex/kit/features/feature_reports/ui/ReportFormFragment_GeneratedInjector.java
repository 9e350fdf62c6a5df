package com.norrorex.kit.features.feature_reports.ui;

// Marker interface to inject the generated component into ReportFormFragment.
public interface ReportFormFragment_GeneratedInjector {
  /**
   * Fills a ReportFormFragment's fields. The component object must implement this interface.
   */
  void injectReportFormFragment(ReportFormFragment reportFormFragment);
}
