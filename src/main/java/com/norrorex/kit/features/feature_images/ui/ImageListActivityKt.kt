package com.norrorex.kit.features.feature_images.ui

/**
 * Intent extra key under which ImageViewerActivity receives the selected image URL.
 */
const val KEY_GALLERY_IMAGE = "imagePath"
