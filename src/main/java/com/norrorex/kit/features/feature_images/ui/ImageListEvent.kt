/*
 * Events the image list screen sends to its view model; Load requests the gallery.
 */
package com.norrorex.kit.features.feature_images.ui

sealed class ImageListEvent {

    data object Load : ImageListEvent()

}
