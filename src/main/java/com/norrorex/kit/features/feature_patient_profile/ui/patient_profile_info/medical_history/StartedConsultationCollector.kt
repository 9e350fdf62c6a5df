/*
 * Listens to the reports view model's startedConsultation flow. On each emission it shows a long
 * toast, then creates a report if the current consultation is now ACTIVATED.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import android.widget.Toast
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import kotlinx.coroutines.flow.collectLatest

class StartedConsultationCollector(
    private val activity: MedicalHistoryActivity
) {

    suspend fun collect() {
        activity.reportsViewModel.startedConsultation.collectLatest {
            Toast.makeText(
                activity,
                activity.getString(R.string.episodes_warning_initialized_toast),
                Toast.LENGTH_LONG
            ).show()

            val currentChatConsultation = activity.reportsViewModel.state.currentChatConsultation
            // The status is read from the view model's state, not from the emitted value, which is
            // ignored.
            if (currentChatConsultation?.status == CurrentChatConsultationState.ACTIVATED) {
                activity.createReport()
            }
        }
    }
}
