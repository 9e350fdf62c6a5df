/*
 * Gson maps the secure_mode JSON keys onto these properties; the redirect URL may be null.
 */
package com.norrorex.chat.domain.entities

import com.google.gson.annotations.SerializedName

data class PayVerification(
    @SerializedName("secure_mode_required")
    val secureModeRequired: Boolean,
    @SerializedName("secure_mode_redirect_url")
    val secureModeRedirectUrl: String?
)
