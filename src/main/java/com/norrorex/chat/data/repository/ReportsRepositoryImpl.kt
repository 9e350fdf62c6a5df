/*
 * Exposes reports from the SDK client. The list call unwraps the response's data field, and a
 * download wraps the client's success value in a ReportData through its constructor.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.entities.GetReportsResponse
import com.norrorex.chat.data.entities.ReportData
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.repository.ReportsRepository

internal class ReportsRepositoryImpl(
    private val apiClient: NorrorexSdkApiClient
): ReportsRepository {
    override fun getReports() =
        apiClient.getReports().map(GetReportsResponse::data)

    override fun downloadReport(uuid: String) =
        apiClient.downloadReport(uuid).map(::ReportData)
}
