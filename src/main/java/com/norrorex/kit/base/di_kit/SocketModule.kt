package com.norrorex.kit.base.di_kit

import android.content.Context
import com.norrorex.core.datasource.local.CredentialsLocalDatasource
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.norrorex.kit.features.feature_socket.ChatSocket
import com.norrorex.kit.features.feature_socket.SOCKETIO_RECONNECTION_DELAY
import com.norrorex.kit.features.feature_socket.UserSocket
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.core.ServerSetting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import javax.inject.Singleton

/**
 * Dagger module that provides a singleton [Socket] instance for socket communication.
 *
 * This module is responsible for establishing a connection to the server using the Socket.IO protocol.
 * It sets up the necessary options such as reconnection parameters and the server URL.
 * The provided [Socket] instance can then be injected into other components for real-time communication.
 */
@Module
@InstallIn(SingletonComponent::class)
class SocketModule {
    /**
     * The JWT is read only once, when the singleton is first created, so a later token change does
     * not reach this socket.
     */
    @Provides
    @Singleton
    fun provideSocket(): Socket? {
        try {
            val host = "https://chat-server.example/"
            val jwt = CredentialsLocalDatasource.accessToken
            // Pins Engine.IO protocol version 3 and starts on the polling transport.
            val params = "?jwt=$jwt&EIO=3&transport=polling&t=LxsK_A8"
            val url = host + params
            val opts = IO.Options()
            // forceNew gives this socket its own manager instead of reusing a cached one for the
            // same URL.
            opts.forceNew = true
            opts.reconnection = true
            // Equal delay and maximum keep a fixed 5 s gap between retries, and Int.MAX_VALUE
            // attempts effectively retry forever.
            opts.reconnectionDelay = SOCKETIO_RECONNECTION_DELAY
            opts.reconnectionDelayMax = SOCKETIO_RECONNECTION_DELAY
            opts.reconnectionAttempts = Int.MAX_VALUE
            return IO.socket(ServerSetting.socketUrl(url), opts)
        } catch (e: URISyntaxException) {
            // A malformed URL yields a null socket, which UserSocket receives as is.
            return null
        }
    }

    @Provides
    @Singleton
    fun provideUserSocket(socket: Socket?,videoCallManager: VideoCallManager) = UserSocket(socket,videoCallManager)

    /**
     * Not scoped, so each injection creates a new ChatSocket.
     */
    @Provides
    fun provideChatSocket(
        @ApplicationContext context: Context,
        tracking: Tracking,
        professionalRepository: ProfessionalRepository
    ) = ChatSocket(context, tracking, professionalRepository)
}
