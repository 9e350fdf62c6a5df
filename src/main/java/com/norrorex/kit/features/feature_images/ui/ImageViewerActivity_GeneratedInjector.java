/*
 * Declares how a component injects ImageViewerActivity; Hilt_ImageViewerActivity casts its
 * component to this interface.
 */
package com.norrorex.kit.features.feature_images.ui;

public interface ImageViewerActivity_GeneratedInjector {
  void injectImageViewerActivity(ImageViewerActivity imageViewerActivity);
}
