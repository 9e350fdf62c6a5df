/*
 * Plain data record for one measurement; every field, including the creation timestamp text, is
 * nullable.
 */
package com.norrorex.kit.features.feature_patient_data.domain

data class ImcModel(
    val id: Int?,
    val weight: Double?,
    val height: Double?,
    val value: Double?,
    val createdAt: String?
)
