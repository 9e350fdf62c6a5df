/*
 * Holds the class-name string that keys KeyModule's lazy map entry, plus a view-model-typed field.
 */
package com.norrorex.kit.features.feature_patient_notes.ui;

public final class NotesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_patient_notes.ui.NotesViewModel";

  static NotesViewModel keepFieldType;
}
