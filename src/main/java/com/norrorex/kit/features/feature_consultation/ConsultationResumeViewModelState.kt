/*
 * Holds the resume screen's data together with its current ConsultationResumeState, which defaults
 * to Loading. empty() gives a blank starting value: empty name, no documents and null derivations,
 * where null is distinct from an empty derivation list.
 */
package com.norrorex.kit.features.feature_consultation

import com.norrorex.kit.features.feature_consultation.composable.DerivationModel
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel

data class ConsultationResumeViewModelState(
    val name: String,
    val documents: List<DocumentModel>,
    val derivations: List<DerivationModel>?,
    val state: ConsultationResumeState = ConsultationResumeState.Loading,
) {
    companion object {
        fun empty(): ConsultationResumeViewModelState {
            return ConsultationResumeViewModelState(
                name = "",
                documents = emptyList(),
                derivations = null,
            )
        }
    }
}
