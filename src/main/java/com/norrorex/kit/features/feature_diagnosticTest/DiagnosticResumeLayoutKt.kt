package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.runtime.Composable

@Suppress("ktlint")
object `ComposableSingletons$DiagnosticResumeLayoutKt` {
    /**
     * Holds one shared lambda drawing ConfirmSendLabel; only this object can replace it.
     */
    internal var `lambda-1`: @Composable () -> Unit = { ConfirmSendLabel() }
        private set
}
