/*
 * Carries two booleans saying whether derivation and reports are required, and empty() gives both
 * as false.
 */
package com.norrorex.kit.features.feature_documentation.domain

data class DocumentationFlags(
    val derivationRequired: Boolean,
    val reportsRequired: Boolean
) {
    companion object {
        fun empty() = DocumentationFlags(derivationRequired = false, reportsRequired = false)
    }
}
