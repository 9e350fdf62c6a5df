/*
 * A closed set of screen states, so a when over them is exhaustive; DocumentDownload carries a
 * DownloadDocumentModel and both prescription navigation states carry a status string.
 */
package com.norrorex.kit.features.feature_consultation

import com.norrorex.kit.features.feature_documentation.domain.DownloadDocumentModel

sealed class ConsultationResumeState {
    data object Loading : ConsultationResumeState()
    data object Loaded : ConsultationResumeState()
    data class DocumentDownload(
        val downloadDocument: DownloadDocumentModel,
    ) : ConsultationResumeState()

    data class NavigateToForeignPrescriptions(val status: String) : ConsultationResumeState()

    data class NavigateToSpanishPrescriptions(val status: String) : ConsultationResumeState()

    data object Finish : ConsultationResumeState()

    data object Error : ConsultationResumeState()
}
