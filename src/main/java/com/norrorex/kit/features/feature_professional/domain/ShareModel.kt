/*
 * Holds nullable share data, a profile URL and WhatsApp message, separately for patients and
 * professionals.
 */
package com.norrorex.kit.features.feature_professional.domain

data class ShareModel(
    val toPatient: Values?,
    val toProfessional: Values?,
) {
    data class Values(
        val publicProfileUrl: String?,
        val whatsappMessage: String?
    )
}
