package com.norrorex.chat.domain.entities

/**
 * Represents an organization.
 *
 * @property name The name of the organization.
 * @property color The color of the organization.
 * @property background_color The background color of the organization.
 */
data class Organization(
    val name: String?,
    val color: String?,
    val background_color: String?
)
