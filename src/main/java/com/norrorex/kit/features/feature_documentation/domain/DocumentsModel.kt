/*
 * Groups a list of documents with a loading flag and an optional list of derivations.
 */
package com.norrorex.kit.features.feature_documentation.domain

import com.norrorex.kit.features.feature_consultation.composable.DerivationModel

data class DocumentsModel(
    val document: List<DocumentModel>,
    val loading: Boolean,
    val derivationList: List<DerivationModel>?
) {
    companion object {
        /**
         * The empty value starts with loading set to true, not false, and with empty lists.
         */
        fun empty() = DocumentsModel(emptyList(), true, emptyList())
    }
}
