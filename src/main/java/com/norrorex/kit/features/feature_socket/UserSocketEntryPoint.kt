package com.norrorex.kit.features.feature_socket

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the one UserSocket to the chat screen, whose committed members injector has no field for
 * it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserSocketEntryPoint {
    fun userSocket(): UserSocket
}
