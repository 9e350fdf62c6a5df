/*
 * Converts each preferences snapshot into the stored consultation id and forwards it downstream.
 */
package com.norrorex.core.datasource.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultationIdFlowCollector(
    private val collector: FlowCollector<String>,
    private val manager: DataStoreManager,
) : FlowCollector<Preferences> {
    /**
     * One emission per snapshot, repeats included; a missing id becomes an empty string.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value = value[manager.CHAT_CONSULTATION_ID].orEmpty(),
        )
    }
}
