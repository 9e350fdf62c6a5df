/*
 * Four outcomes the view model posts: a loaded list, a downloaded file with its prescription, and
 * separate load and download errors.
 */
package com.norrorex.chat.presentation.features.prescriptions

import com.norrorex.chat.data.entities.PrescriptionData
import com.norrorex.chat.domain.entities.Prescription

internal sealed class PrescriptionsViewState {
    data class OnLoad(val prescriptions: List<Prescription>): PrescriptionsViewState()
    /**
     * The prescription travels with the file so the activity can build the saved file's name.
     */
    data class OnDownloaded(val data: PrescriptionData, val prescription: Prescription): PrescriptionsViewState()
    data class OnError(val exception: Exception): PrescriptionsViewState()
    data class OnDownloadError(val exception: Exception): PrescriptionsViewState()
}
