/*
 * Exposes the stored consultation id as a cold flow of strings. Each collection subscribes to the
 * preferences flow and routes every snapshot through ConsultationIdFlowCollector.
 */
package com.norrorex.core.datasource.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultationIdFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManager,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            ConsultationIdFlowCollector(
                collector = collector,
                manager = manager,
            ),
        )
    }
}
