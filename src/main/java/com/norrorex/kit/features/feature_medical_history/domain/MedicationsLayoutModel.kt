/*
 * Screen state: a loading flag plus the medications shown.
 */
package com.norrorex.kit.features.feature_medical_history.domain

import kotlin.collections.emptyList

data class MedicationsLayoutModel(val loading: Boolean, val medications : List<MedicationsModel>){
    companion object{
        /**
         * The initial state reports loading, not an empty result.
         */
        fun empty() = MedicationsLayoutModel(loading = true, medications = emptyList())
    }
}
