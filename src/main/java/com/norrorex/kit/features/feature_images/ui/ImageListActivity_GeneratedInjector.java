/*
 * Declares how a component injects ImageListActivity; Hilt_ImageListActivity casts its component
 * to this interface.
 */
package com.norrorex.kit.features.feature_images.ui;

public interface ImageListActivity_GeneratedInjector {
  void injectImageListActivity(ImageListActivity imageListActivity);
}
