package com.norrorex.kit.features.feature_professional.domain

/**
 * A centre where the professional works, as shown on the public profile.
 */
data class Center(
    val id: Int?,
    val name: String
)
