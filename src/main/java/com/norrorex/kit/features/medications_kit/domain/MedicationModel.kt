/*
 * A medication reduced to its id and name, both optional.
 */
package com.norrorex.kit.features.medications_kit.domain

data class MedicationModel(
    val id: Int?,
    val name: String?
)
