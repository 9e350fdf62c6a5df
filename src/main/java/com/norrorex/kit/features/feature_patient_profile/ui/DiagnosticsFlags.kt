/*
 * Carries two diagnostics availability flags, each nullable, so a flag can be true, false or
 * unknown.
 */
package com.norrorex.kit.features.feature_patient_profile.ui

data class DiagnosticsFlags(
    val roomDiagnosticsAvailable: Boolean?,
    val professionalDiagnosticsAvailable: Boolean?
){
    companion object {
        fun init(
        ): DiagnosticsFlags {
            // Both flags start as null, marking them unknown rather than false.
            return DiagnosticsFlags(
                roomDiagnosticsAvailable = null,
                professionalDiagnosticsAvailable = null
            )
        }
    }
}
