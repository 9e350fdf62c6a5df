package com.norrorex.kit.features.feature_documentation;

public final class DocumentationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Type reference that keeps the ViewModel class referenced.
   */
  static DocumentationViewModel keepFieldType;

  /**
   * Must spell DocumentationViewModel's fully qualified name exactly, matching the Binds key.
   */
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_documentation.DocumentationViewModel";
}
