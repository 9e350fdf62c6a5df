/*
 * Renders the prescriptions list for MedicalHistoryActivity and sends its actions to the activity
 * and its prescription view model. Adding a prescription calls createPrescription directly unless
 * the current consultation is PENDING. In that case it sets the shared isDialogVisible flag, and a
 * warning dialog offers to start that consultation first. The flag is supplied by the caller, who
 * owns its lifetime.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norrorex.chat.R
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import com.norrorex.kit.features.feature_consultation.WarningStartEpisode
import com.norrorex.kit.features.feature_medical_history.ui.prescriptions.ProfilePrescriptionsLayout

class PrescriptionsContent(
    private val activity: MedicalHistoryActivity,
    private val customerName: String?,
    private val isDialogVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // The caller's innerPadding becomes the layout's only modifier.
        val modifier = Modifier.padding(innerPadding)

        ProfilePrescriptionsLayout(
            modifier = modifier,
            prescriptionModel = activity.prescriptionViewModel.state.prescriptionModel,
            onAddPrescription = {
                // A pending consultation has to be started before a prescription can be created
                val currentChatConsultation = activity.prescriptionViewModel.state.currentChatConsultation
                if (currentChatConsultation?.status == CurrentChatConsultationState.PENDING) {
                    isDialogVisible.value = true
                } else {
                    // Reached when there is no current consultation or when its status is anything
                    // other than PENDING.
                    activity.createPrescription()
                }
            },
            onDownloadPrescription = { prescriptionModel ->
                activity.prescriptionViewModel.downloadPrescription(prescriptionModel)
            }
        )

        // Reading the flag here ties the dialog to it: setting the flag in onAddPrescription shows
        // the dialog on the next recomposition, and clearing it hides the dialog.
        if (isDialogVisible.value) {
            // A null customerName or createdAt is shown as an empty string. Accepting starts the
            // consultation and closes the dialog straight away.
            WarningStartEpisode(
                title = stringResource(R.string.episodes_warning_prescription_title),
                titleConsultation = stringResource(R.string.episodes_warning_patient, customerName ?: ""),
                bannerDate = stringResource(R.string.episodes_pending_createdAt_title, activity.prescriptionViewModel.state.currentChatConsultation?.createdAt ?: ""),
                isLoading = activity.prescriptionViewModel.state.isLoading,
                cancelAlert = { isDialogVisible.value = false },
                acceptAlert = {
                    activity.prescriptionViewModel.startCurrentConsultation()
                    isDialogVisible.value = false
                },
            )
        }
    }
}
