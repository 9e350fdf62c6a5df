/*
 * Pairs a loading flag with the diseases to show; empty() starts in loading with an empty list.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class DiseaseLayoutModel(

    val loading: Boolean,
    val disease: List<DiseaseModel>
){
    companion object {
        fun empty() = DiseaseLayoutModel(
            loading = true,
            disease = listOf()
        )
    }

}
