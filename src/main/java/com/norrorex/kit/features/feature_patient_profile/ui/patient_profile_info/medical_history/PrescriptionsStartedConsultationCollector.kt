/*
 * Routes each started-consultation event from the prescription view model to one
 * StartedConsultationHandler, built once per invoke call.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import kotlinx.coroutines.flow.collectLatest

internal class PrescriptionsStartedConsultationCollector(
    private val activity: MedicalHistoryActivity
) {
    suspend operator fun invoke() {
        val handler = StartedConsultationHandler(activity)
        // collectLatest cancels a handler call still suspended when the next event arrives.
        activity.prescriptionViewModel.startedConsultation.collectLatest { handler(it) }
    }
}
