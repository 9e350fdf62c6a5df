/*
 * Three image-list states: loading, a nullable URL list, or an error with an optional message.
 */
package com.norrorex.kit.features.feature_images.ui

sealed class ImageListViewState {
    data class Success(val urls: List<String>?) : ImageListViewState()
    data class Error(val message: String? = null) : ImageListViewState()
    data object Loading : ImageListViewState()
}
