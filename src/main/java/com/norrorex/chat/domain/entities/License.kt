package com.norrorex.chat.domain.entities

/**
 * The licence a professional works under, with its organization.
 */
data class License(
    val name: String?,
    val display_name: String?,
    val color: String?,
    val logo: String?,
    val organization: Organization?,
)
