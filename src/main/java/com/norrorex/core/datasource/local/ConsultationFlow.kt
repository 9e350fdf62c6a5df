/*
 * Exposes the whole current consultation as a cold flow of nullable values. Each collection
 * subscribes to the preferences flow and hands every snapshot to ConsultationFlowCollector, which
 * builds the consultation or null.
 */
package com.norrorex.core.datasource.local

import androidx.datastore.preferences.core.Preferences
import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultationFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManager,
) : Flow<CurrentChatConsultation?> {
    override suspend fun collect(collector: FlowCollector<CurrentChatConsultation?>) {
        flow.collect(
            ConsultationFlowCollector(
                collector = collector,
                manager = manager,
            ),
        )
    }
}
