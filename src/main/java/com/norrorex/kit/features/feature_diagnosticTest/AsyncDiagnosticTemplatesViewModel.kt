/*
 * Supplies the diagnostic templates data source to the async view-model base. The patient and
 * contact ids come from the saved navigation arguments.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.lifecycle.SavedStateHandle
import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import medi.quo.core.ProfessionalDiagnosticsTemplatesDataSource

class AsyncDiagnosticTemplatesViewModel(
    savedStateHandle: SavedStateHandle,
) : AsyncViewModel<ProfessionalDiagnosticsTemplatesDataSource>() {
    /**
     * A missing id argument becomes an empty string, so loadData always passes a String for each
     * id.
     */
    private val patientId = savedStateHandle.get<String>("patient_id") ?: ""
    private val contactId = savedStateHandle.get<String>("contact_id") ?: ""

    override suspend fun loadData(): ProfessionalDiagnosticsTemplatesDataSource {
        return ProfessionalDiagnosticsTemplatesDataSource.create(
            apiClient = World.apiClient,
            patientId = patientId,
            contactId = contactId,
        )
    }
}
