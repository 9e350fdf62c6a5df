/*
 * Draws the reports screen's top bar with a fixed title and zero window insets. Its navigation
 * action finishes the whole MedicalHistoryActivity rather than stepping back within it.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.SimpleTopBar

class ReportsTopBarContent(
    private val activity: MedicalHistoryActivity,
) {

    @Composable
    operator fun invoke() {
        SimpleTopBar(
            title = stringResource(R.string.norrorex_medical_history_reports),
            insets = WindowInsets(0.dp),
            onNavigationClick = { activity.finish() },
        )
    }
}
