/*
 * Forwards the raw stored status string for each preferences snapshot, without mapping it to a
 * state.
 */
package com.norrorex.core.datasource.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultationStatusFlowCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager,
) : FlowCollector<Preferences> {
    /**
     * Emits once per snapshot; a missing status becomes an empty string.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value = value[manager.CHAT_CONSULTATION_STATUS].orEmpty(),
        )
    }
}
