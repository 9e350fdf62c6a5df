package com.norrorex.kit.features.feature_images.data

/**
 * Query path that precedes a message id in an image URL, as in "getimage?id=42".
 */
private const val PATH = "getimage?id="
