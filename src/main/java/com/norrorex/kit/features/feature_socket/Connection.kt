/*
 * The online state that UserSocket reports to its status callback.
 */
package com.norrorex.kit.features.feature_socket

enum class Connection {
    CONNECTED,
    DISCONNECTED
}
