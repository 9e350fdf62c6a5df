/*
 * Builds the data source used to commit diagnostics from patient, contact and template ids taken
 * from the saved state. loadData hands them to ProfessionalDiagnosticsToCommitDataSource.create
 * with the shared World.apiClient, passing the contact id before the patient id.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.lifecycle.SavedStateHandle
import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import medi.quo.core.ProfessionalDiagnosticsToCommitDataSource

class AsyncDiagnosticsToCommitViewModel(savedStateHandle: SavedStateHandle) :
    AsyncViewModel<ProfessionalDiagnosticsToCommitDataSource>() {

    /**
     * A missing key becomes an empty string rather than failing, and only templateId is later
     * turned into null when blank.
     */
    val patientId: String = savedStateHandle["patient_id"] ?: ""
    private val contactId: String = savedStateHandle["contact_id"] ?: ""
    val templateId: String = savedStateHandle["template_id"] ?: ""

    val dataSource
        get() = unsafeData

    override suspend fun loadData(): ProfessionalDiagnosticsToCommitDataSource {
        return ProfessionalDiagnosticsToCommitDataSource.create(
            World.apiClient,
            contactId,
            patientId,
            // A blank template id means no template was chosen
            templateId.ifBlank { null }
        )
    }
}
