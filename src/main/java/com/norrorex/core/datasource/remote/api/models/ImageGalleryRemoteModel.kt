package com.norrorex.core.datasource.remote.api.models

/**
 * One image of a gallery: the chat message that carries it.
 */
data class ImageGalleryRemoteModel(
    val messageId: String
)
