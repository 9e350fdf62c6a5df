/*
 * Forwards a finished prescription download to MedicalHistoryActivity, passing both the download
 * response and the prescription it belongs to.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import com.norrorex.kit.features.feature_prescriptions.PrescriptionsViewModel

class PrescriptionDownloadHandler(
    private val activity: MedicalHistoryActivity
) {

    suspend fun handle(model: PrescriptionsViewModel.DownloadPrescriptionModel) {
        activity.onPrescriptionDownloaded(model.response, model.prescriptionModel)
    }
}
