package com.norrorex.kit.features.feature_documentation;

public final class DocumentationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Type reference that keeps the ViewModel class referenced.
   */
  static DocumentationViewModel keepFieldType;

  /**
   * Must spell DocumentationViewModel's fully qualified name exactly, because this string is the
   * key.
   */
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_documentation.DocumentationViewModel";
}
