/*
 * Wraps a non-null list of ImageGalleryRemoteModel entries.
 */
package com.norrorex.core.datasource.remote.api.models

data class ImagesGalleryRemoteModel(
    val data: List<ImageGalleryRemoteModel>,
)
