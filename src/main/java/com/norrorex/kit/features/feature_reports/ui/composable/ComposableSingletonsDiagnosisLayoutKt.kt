package com.norrorex.kit.features.feature_reports.ui.composable

import androidx.compose.runtime.Composable
import com.norrorex.kit.features.feature_diagnostic.domain.DiagnosticModel

@Suppress("ktlint")
internal object ComposableSingletonsDiagnosisLayoutKt {
    /**
     * Query "Esp" begins the first two titles and appears inside the third, a long one; all three
     * share key "123".
     */
    val lambda1: @Composable (() -> Unit) = {
        DiagnosisLayout(
            title = "Orientación diagnóstica",
            diagnosticQuery = "Esp",
            searchData = listOf(
                DiagnosticModel(
                    key = "123",
                    coding = "A47.2",
                    title = "Espalda, dolor de (postural)",
                    system = "es"
                ),
                DiagnosticModel(
                    key = "123",
                    coding = "B40",
                    title = "Espasmo",
                    system = "es"
                ),
                DiagnosticModel(
                    key = "123",
                    coding = "A12.1",
                    title = "Lorem ipsum dolor sit amet consectetur. Espivinar sollicitudin faucibus libero lorem ut. Consectetur.",
                    system = "es",
                ),
            )
        )
    }

    /**
     * Empty query and no results.
     */
    val lambda2: @Composable (() -> Unit) = {
        DiagnosisLayout(
            title = "Orientación diagnóstica",
            diagnosticQuery = "",
            searchData = listOf()
        )
    }

    /**
     * Non-empty query but no results, unlike lambda1.
     */
    val lambda3: @Composable (() -> Unit) = {
        DiagnosisLayout(
            title = "Orientación diagnóstica",
            diagnosticQuery = "Empaste",
            searchData = listOf()
        )
    }

    /**
     * Only this one sets isLoading; the others leave it at its default.
     */
    val lambda4: @Composable (() -> Unit) = {
        DiagnosisLayout(
            title = "Orientación diagnóstica",
            diagnosticQuery = "",
            searchData = listOf(),
            isLoading = true
        )
    }
}
