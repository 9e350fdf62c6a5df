package com.norrorex.chat.domain

/**
 * An error of a repository: type comes from the server's error body ({"error":{"type","message"}}),
 * or NETWORK when offline, UNKNOWN otherwise.
 */
data class Failure(val type: Type, val message: String?) {
    enum class Type { UNKNOWN, NETWORK, CARD, PAYMENT, _3DS }
}
