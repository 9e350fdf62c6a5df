/*
 * Maps a remote diagnostic record to the domain model, passing its four fields in constructor
 * order.
 */
package com.norrorex.kit.features.feature_diagnostic.data

import com.norrorex.core.datasource.remote.api.models.DiagnosticsRemoteModel.DiagnosticRemoteModel
import com.norrorex.kit.features.feature_diagnostic.domain.DiagnosticModel

fun DiagnosticRemoteModel.toDomain(): DiagnosticModel =
    DiagnosticModel(id, code, text, lang)
