/*
 * Single-instance events for finishing documentation: confirming the consultation, a finished
 * appointment, or a required derivation or report.
 */
package com.norrorex.kit.features.feature_documentation

sealed class FinishDocumentationEvents {
    data object ShowConfirmationConsultation : FinishDocumentationEvents()
    data object AppointmentFinished : FinishDocumentationEvents()
    data object ShowRequiredDerivation : FinishDocumentationEvents()
    data object ShowRequiredReport : FinishDocumentationEvents()
}
