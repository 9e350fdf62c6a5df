/*
 * Wraps a nullable list of diagnostic entries, each carrying four non-null strings.
 */
package com.norrorex.core.datasource.remote.api.models

data class DiagnosticsRemoteModel(
    val data: List<DiagnosticRemoteModel>?
) {

    data class DiagnosticRemoteModel(
        val id: String,
        val code: String,
        val text: String,
        val lang: String
    )
}
