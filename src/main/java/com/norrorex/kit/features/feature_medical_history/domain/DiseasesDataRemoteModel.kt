/*
 * Holds a list of DiseaseModel entries under one field named data.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class DiseasesDataRemoteModel(
    val data: List<DiseaseModel>
)
