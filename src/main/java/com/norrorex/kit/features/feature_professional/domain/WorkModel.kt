/*
 * Immutable holder of workplace contact and tax fields, any of which may be null.
 */
package com.norrorex.kit.features.feature_professional.domain

data class WorkModel(
    val workAddress: String?,
    val workCenterName: String?,
    val workCity: String?,
    val workPhone: String?,
    val workPostalCode: String?,
    val workTaxId: String?
)
