/*
 * Rechecks the activity's banner visibility each time fetchedPatientData emits, ignoring the
 * emitted value.
 */
package com.norrorex.kit.features.videocall_kit.ui

import kotlinx.coroutines.flow.collectLatest

internal class PatientDataCollector(
    private val activity: VideoCallActivity
) {
    suspend fun collectPatientData() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        activity.editPatientViewModel.fetchedPatientData.collectLatest {
            activity.checkBannerVisibility()
        }
    }
}
