package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.runtime.Composable

@Suppress("ktlint")
object `ComposableSingletons$DiagnosticRequiresSessionsLayoutKt` {
    /**
     * Holds one shared lambda drawing RemoveFileIcon; only this object can replace it.
     */
    internal var `lambda-1`: @Composable () -> Unit = { RemoveFileIcon() }
        private set
}
