/*
 * Exposes prescriptions from the SDK client. The list call unwraps the response's data field, and
 * a download wraps the client's success value in a PrescriptionData through its constructor.
 */
package com.norrorex.chat.data.repository

import com.norrorex.chat.data.entities.GetPrescriptionsResponse
import com.norrorex.chat.data.entities.PrescriptionData
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.domain.map
import com.norrorex.chat.domain.repository.PrescriptionsRepository

internal class PrescriptionsRepositoryImpl(
    private val apiClient: NorrorexSdkApiClient
): PrescriptionsRepository {
    override fun getPrescriptions() =
        apiClient.getPrescriptions().map(GetPrescriptionsResponse::data)

    override fun downloadPrescription(uuid: String) =
        apiClient.downloadPrescription(uuid).map(::PrescriptionData)
}
