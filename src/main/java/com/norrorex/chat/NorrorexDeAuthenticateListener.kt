package com.norrorex.chat

/**
 * The host's answer to NorrorexSDK.deAuthenticate.
 */
interface NorrorexDeAuthenticateListener {
    fun onSuccess()
    fun onFailure(message: String?)
}
