/*
 * Holds a medication's id and name for display; both may be null.
 */
package com.norrorex.kit.features.medications_kit.ui.model

data class MedicationUiModel(
    val id: Int?,
    val name: String?
)
