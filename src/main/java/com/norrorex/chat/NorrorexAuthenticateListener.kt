package com.norrorex.chat

/**
 * The host's answer to NorrorexSDK.authenticate.
 */
interface NorrorexAuthenticateListener {
    fun onSuccess()
    fun onFailure(message: String?)
}
