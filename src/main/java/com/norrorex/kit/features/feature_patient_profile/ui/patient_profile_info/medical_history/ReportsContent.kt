/*
 * Renders the reports list for MedicalHistoryActivity and sends its actions back to the activity
 * and its reports view model. Adding a report while the current consultation is PENDING only sets
 * the shared isDialogVisible flag. This content draws no dialog for it, so whoever owns the flag
 * must react to it.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import com.norrorex.kit.features.feature_medical_history.ui.reports.ProfileReportsLayout

class ReportsContent(
    private val activity: MedicalHistoryActivity,
    private val isDialogVisible : MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {

        val modifier = Modifier.padding(innerPadding)

        ProfileReportsLayout(
            modifier = modifier,
            model = activity.reportsViewModel.state.reportModel,
            onAddClick = {
                // A pending consultation has to be started before a report can be created
                val currentChatConsultation = activity.reportsViewModel.state.currentChatConsultation
                if (currentChatConsultation?.status == CurrentChatConsultationState.PENDING) {
                    isDialogVisible.value = true
                } else {
                    // Reached when there is no current consultation or when its status is anything
                    // other than PENDING.
                    activity.createReport()
                }
            },
            onDownloadReportButtonClick = { reportModel ->
                activity.reportsViewModel.downloadReport(reportModel)
            }
        )
    }
}
