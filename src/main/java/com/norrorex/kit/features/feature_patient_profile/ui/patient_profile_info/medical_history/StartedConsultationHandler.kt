/*
 * Reacts to a started-consultation event by showing a long warning toast, then starts prescription
 * creation only when the view model's current chat consultation is activated.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import android.widget.Toast
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState

internal class StartedConsultationHandler(
    private val activity: MedicalHistoryActivity
) {
    suspend operator fun invoke(value: Unit) {
        Toast.makeText(
            activity,
            activity.getString(R.string.episodes_warning_initialized_toast),
            Toast.LENGTH_LONG
        ).show()

        // Check if the state is activated
        val currentConsultation = activity.prescriptionViewModel.state.currentChatConsultation
        // A null consultation or any other status skips createPrescription, but the toast has
        // already shown either way.
        if (currentConsultation?.status == CurrentChatConsultationState.ACTIVATED) {
            activity.createPrescription()
        }
    }
}
