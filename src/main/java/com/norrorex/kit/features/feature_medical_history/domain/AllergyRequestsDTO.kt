/*
 * Carries an allergy's id, name, severity and optional description, without customer hash or
 * timestamps.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class AllergyRequestsDTO(
    val description: String?,
    val id: String,
    val name: String,
    val severity: String
)
