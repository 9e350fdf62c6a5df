package com.norrorex.chat.data.network

import com.norrorex.core.ServerSetting

/**
 * The SDK's hosts. Read on each use, so the server setting applies to every client built after it.
 */
class BaseUrl {
    companion object {
        val sdk: String get() = ServerSetting.url("https://sdk.chat-api.example/v1/")
        val doctors: String get() = ServerSetting.url("https://doctors.chat-api.example/v1/")
        val notifications: String get() = ServerSetting.url("https://notifications.chat-api.example/v1/")
        val chat: String get() = ServerSetting.socketUrl("https://chat-server.example/")
    }
}
