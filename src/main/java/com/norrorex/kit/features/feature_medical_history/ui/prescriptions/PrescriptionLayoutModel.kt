/*
 * Holds the prescriptions screen state; empty() starts loading with no prescriptions.
 */
package com.norrorex.kit.features.feature_medical_history.ui.prescriptions

data class PrescriptionLayoutModel(
    val loading: Boolean,
    val prescriptions: List<PrescriptionModel>
) {
    companion object {
        fun empty() = PrescriptionLayoutModel(true, listOf())
    }
}
