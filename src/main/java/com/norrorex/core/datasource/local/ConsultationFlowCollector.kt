package com.norrorex.core.datasource.local

import androidx.datastore.preferences.core.Preferences
import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.core.utils.empty
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultationFlowCollector(
    private val collector: FlowCollector<CurrentChatConsultation?>,
    private val manager: DataStoreManager,
) : FlowCollector<Preferences> {
    /**
     * This runs once per snapshot. Equal consecutive results are not deduplicated, so a write to
     * an unrelated key re-emits the same consultation.
     */
    override suspend fun emit(value: Preferences) {
        val id = value[manager.CHAT_CONSULTATION_ID]
        val status = value[manager.CHAT_CONSULTATION_STATUS]
        val date = value[manager.CHAT_CONSULTATION_DATE]
        // A consultation is only emitted when id, status and date are all stored.
        collector.emit(
            if (id.isNullOrEmpty() || status.isNullOrEmpty() || date.isNullOrEmpty()) {
                // This also covers the empty strings left by saveConsultation(null).
                null
            } else {
                // The organization is never stored, so it always comes back empty.
                CurrentChatConsultation(
                    id = id,
                    status = manager.mapToConsultationState(status),
                    createdAt = date,
                    organizationId = String.empty(),
                )
            },
        )
    }
}
