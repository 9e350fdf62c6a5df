/*
 * Supplies AsyncView with a professional chat list data source, built from the shared
 * World.apiClient when the base class calls loadData.
 */
package com.norrorex.kit.features.absent_professional

import com.norrorex.kit.base.World
import com.norrorex.kit.ui.composable.async.AsyncViewModel
import medi.quo.core.ProfessionalChatListDataSource

internal class AsyncAbsentProfessionalViewModel: AsyncViewModel<ProfessionalChatListDataSource>() {
    /**
     * Exposes the base class's unsafeData as the loaded data source.
     */
    val dataSource: ProfessionalChatListDataSource get() = unsafeData

    override suspend fun loadData(): ProfessionalChatListDataSource {
        return ProfessionalChatListDataSource.create(World.apiClient)
    }
}
