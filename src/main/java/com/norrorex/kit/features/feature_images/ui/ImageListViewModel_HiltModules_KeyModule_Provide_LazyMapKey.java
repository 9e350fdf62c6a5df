package com.norrorex.kit.features.feature_images.ui;

public final class ImageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Type reference that keeps the ViewModel class referenced.
   */
  static ImageListViewModel keepFieldType;

  /**
   * Must spell ImageListViewModel's fully qualified name exactly, matching the Binds key.
   */
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_images.ui.ImageListViewModel";
}
