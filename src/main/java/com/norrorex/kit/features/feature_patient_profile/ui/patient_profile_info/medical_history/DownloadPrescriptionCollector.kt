/*
 * Feeds each download-prescription event from the activity's prescription view model to one
 * PrescriptionDownloadHandler, built once per invoke call.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import kotlinx.coroutines.flow.collectLatest

internal class DownloadPrescriptionCollector(
    private val activity: MedicalHistoryActivity
) {
    suspend operator fun invoke() {
        val handler = PrescriptionDownloadHandler(activity)
        // collectLatest cancels a still-running handle call when a newer event arrives.
        activity.prescriptionViewModel.downloadPrescription.collectLatest { handler.handle(it) }
    }
}
