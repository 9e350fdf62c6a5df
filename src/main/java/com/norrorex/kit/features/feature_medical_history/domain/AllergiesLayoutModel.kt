/*
 * Pairs a loading flag with the allergies to show; empty() starts in loading with no entries.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class AllergiesLayoutModel(
    val loading: Boolean,
    val allergies: List<AllergyModel>
) {
    companion object {
        fun empty() = AllergiesLayoutModel(
            loading = true,
            allergies = listOf()
        )
    }
}
