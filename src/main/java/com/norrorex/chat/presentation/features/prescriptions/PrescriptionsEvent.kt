/*
 * Requests for the prescriptions feature: load the list, or download one given prescription.
 */
package com.norrorex.chat.presentation.features.prescriptions

import com.norrorex.chat.domain.entities.Prescription

sealed class PrescriptionsEvent {
    object Load : PrescriptionsEvent()
    data class DownLoadPrescription(val prescription: Prescription) : PrescriptionsEvent()
}
