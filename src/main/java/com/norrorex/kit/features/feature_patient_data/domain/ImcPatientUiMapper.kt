/*
 * Turns the domain record into the UI model, copying the numbers unchanged and rewriting the
 * creation date as a day/month/year string.
 */
package com.norrorex.kit.features.feature_patient_data.domain

import com.norrorex.core.utils.dateToStringUTC
import com.norrorex.core.utils.toDate
import com.norrorex.kit.features.feature_patient_data.ui.model.ImcUiModel

/**
 * When createdAt is null the UI date is null as well.
 */
fun ImcModel.toDomain(): ImcUiModel {
    return ImcUiModel(
        id,
        weight,
        height,
        value,
        this.createdAt?.toDate()?.dateToStringUTC("dd/MM/yyyy")
    )
}
