/*
 * Holds a list of AllergyModel entries under one field named data.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class AllergiesDataRemoteModel(
    val data: List<AllergyModel>
)
