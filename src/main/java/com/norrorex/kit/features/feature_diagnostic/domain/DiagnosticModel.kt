/*
 * Diagnostic record with id, code, text and language, made Parcelable by the Parcelize plugin.
 */
package com.norrorex.kit.features.feature_diagnostic.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiagnosticModel(
    val id: String,
    val code: String,
    val text: String,
    val lang: String
) : Parcelable
