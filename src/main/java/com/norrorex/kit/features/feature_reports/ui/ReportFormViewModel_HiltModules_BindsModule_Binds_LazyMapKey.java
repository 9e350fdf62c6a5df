/*
 * Holds the string key naming ReportFormViewModel for the BindsModule entry. It must equal the
 * class's qualified name.
 */
package com.norrorex.kit.features.feature_reports.ui;

public final class ReportFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_reports.ui.ReportFormViewModel";

  static ReportFormViewModel keepFieldType;
}
