/*
 * Holds the same key string as the BindsModule holder, for KeyModule's entry. The two must stay
 * identical.
 */
package com.norrorex.kit.features.feature_reports.ui;

public final class ReportFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_reports.ui.ReportFormViewModel";

  static ReportFormViewModel keepFieldType;
}
