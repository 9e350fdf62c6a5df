/*
 * Holds an optional absence id and its finish time as text.
 */
package com.norrorex.kit.features.feature_rooms

data class AbsenceModel(
    val id: String?,
    val finishesAt: String?
)
