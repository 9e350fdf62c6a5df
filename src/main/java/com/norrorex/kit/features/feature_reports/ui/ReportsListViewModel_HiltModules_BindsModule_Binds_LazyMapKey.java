/*
 * Holds the string key naming ReportsListViewModel for the BindsModule entry. It must match the
 * class's qualified name.
 */
package com.norrorex.kit.features.feature_reports.ui;

public final class ReportsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_reports.ui.ReportsListViewModel";

  static ReportsListViewModel keepFieldType;
}
