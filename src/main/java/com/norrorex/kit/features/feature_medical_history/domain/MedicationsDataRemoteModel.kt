/*
 * Matches a response whose medications list sits under a data key.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class MedicationsDataRemoteModel(val data: List<MedicationsModel>)
