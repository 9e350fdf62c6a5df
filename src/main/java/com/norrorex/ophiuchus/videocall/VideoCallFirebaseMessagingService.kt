/*
 * Receives Firebase Cloud Messaging pushes and forwards each one to VideoCallClient.handlePush,
 * which requires VideoCallClient.initialize to have run first.
 */
package com.norrorex.ophiuchus.videocall

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class VideoCallFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Companion.onMessageReceived(remoteMessage)

    }
    companion object {
        /**
         * Takes a nullable message and passes it on unchanged, and it can be called without a
         * service instance.
         */
        fun onMessageReceived(remoteMessage: RemoteMessage?) {
            VideoCallClient.handlePush(remoteMessage)
        }
    }
}
