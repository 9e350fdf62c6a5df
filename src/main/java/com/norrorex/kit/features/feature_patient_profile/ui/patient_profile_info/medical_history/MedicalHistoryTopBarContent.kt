/*
 * Draws the medical history screen's top bar with the prescriptions title, and its navigation
 * click closes the owning activity.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.medical_history

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.SimpleTopBar

internal class MedicalHistoryTopBarContent(
    private val activity: MedicalHistoryActivity
) {
    @Composable
    fun Content() {
        // WindowInsets given only left keeps every side at 0.dp, so the inset passed to
        // SimpleTopBar is zero on all sides.
        SimpleTopBar(
            title = stringResource(R.string.norrorex_medical_history_prescriptions),
            insets = WindowInsets(left = 0.dp),
            onNavigationClick = { activity.finish() }
        )
    }
}
