/*
 * Holds everything needed to join or show one call: caller identity, session and token, room,
 * organization and flags.
 */
package com.norrorex.kit.features.videocall_kit.domain

data class CallInfoModel(
    val name: String?,
    val avatar: String?,
    val id: String?,
    val sessionId: String?,
    val tokenId: String?,
    val userHash: String?,
    val isProfessionalRoom: Boolean,
    val callType: String,
    val consultationId: String? = null,
    val roomId: Int? = null,
    val organizationId: String? = null,
    val requiredDerivation: Boolean = false,
) {
    companion object {
        /**
         * Builds a placeholder with blank strings for the text fields, false for both flags and
         * null for the optional ids.
         */
        fun empty() = CallInfoModel("", "", "","", "", "", false, "", null, null, null)
    }
}
