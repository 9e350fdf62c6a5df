package com.norrorex.kit.features.feature_images.ui;

public final class ImageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Type reference that keeps the ViewModel class referenced.
   */
  static ImageListViewModel keepFieldType;

  /**
   * Must spell ImageListViewModel's fully qualified name exactly, because this string is the key.
   */
  public static String lazyClassKeyName = "com.norrorex.kit.features.feature_images.ui.ImageListViewModel";
}
