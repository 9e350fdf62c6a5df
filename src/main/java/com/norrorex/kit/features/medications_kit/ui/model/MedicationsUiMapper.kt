/*
 * Copies a domain medication's id and name unchanged into the display model.
 */
package com.norrorex.kit.features.medications_kit.ui.model

import com.norrorex.kit.features.medications_kit.domain.MedicationModel

internal fun MedicationModel.toDomain() = MedicationUiModel(
    id = id,
    name = name
)
