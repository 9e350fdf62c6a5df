/*
 * Three payload-free singleton events, told apart only by type, so a when over them can be
 * exhaustive.
 */
package com.norrorex.kit.features.feature_consultation

sealed class ConsultationResumeEvents {
    data object ShowRequiredDerivation : ConsultationResumeEvents()
    data object ShowRequiredReport : ConsultationResumeEvents()
    data object ShowConfirmationConsultation : ConsultationResumeEvents()
}
