/*
 * Lists an appointment's documents and downloads a single prescription or report file together
 * with its metadata, using the reports and prescriptions repositories. downloadDocument chooses a
 * branch by document type, downloads the file body, then finds the matching model by scanning a
 * full list for the entry whose uuid equals the document id. Each repository result is unwrapped
 * through its data field, and missing data becomes null or an empty list.
 */
package com.norrorex.kit.features.feature_documentation

import com.norrorex.kit.features.feature_documentation.domain.DocumentModel
import com.norrorex.kit.features.feature_documentation.domain.DownloadDocumentModel
import com.norrorex.kit.features.feature_medical_history.ui.prescriptions.PrescriptionModel
import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository
import com.norrorex.kit.features.feature_reports.data.ReportsRepository
import com.norrorex.kit.features.feature_reports.domain.ReportModel
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

interface DocumentationDelegate {
    suspend fun downloadDocument(
        document: DocumentModel,
        customerHash: String,
        roomId: Int
    ): DownloadDocumentModel?

    suspend fun getDocumentsDelegate(appointmentId: String): List<DocumentModel>
    suspend fun getPrescriptionById(id: String, roomId: Int): PrescriptionModel?
    suspend fun getReportById(id: String, customerHash: String): ReportModel?

    @Singleton
    class Base @Inject constructor(
        private val reportsRepository: ReportsRepository,
        private val prescriptionsRepository: PrescriptionRepository,
    ) : DocumentationDelegate {

        private suspend fun downloadPrescription(id: String): ResponseBody? {
            return prescriptionsRepository
                .downloadPrescription(id).data
        }

        private suspend fun downloadReport(id: String, customerHash: String): ResponseBody? {
            // The repository takes the customer hash first and the id second, the reverse of this
            // method's parameters.
            return reportsRepository.downloadReport(customerHash, id).data
        }

        override suspend fun downloadDocument(
            document: DocumentModel,
            customerHash: String,
            roomId: Int
        ): DownloadDocumentModel? {
            // Any type other than exactly "report", a null type included, goes down the
            // prescription path; a null documentId is sent as an empty string to both calls.
            return if (document.documentType != "report") {
                // The second argument carries the report model and the third the prescription
                // model, so each branch fills one and passes null for the other.
                DownloadDocumentModel(
                    downloadPrescription(document.documentId ?: ""),
                    null,
                    getPrescriptionById(document.documentId ?: "", roomId)
                )
            } else {
                DownloadDocumentModel(
                    downloadReport(document.documentId ?: "", customerHash),
                    getReportById(document.documentId ?: "", customerHash),
                    null
                )
            }
        }

        override suspend fun getDocumentsDelegate(appointmentId: String): List<DocumentModel> {
            // Returns an empty list when the fetch yields no data.
            return reportsRepository.fetchAppointmentDocuments(appointmentId).data ?: emptyList()
        }

        override suspend fun getPrescriptionById(id: String, roomId: Int): PrescriptionModel? {
            // Loads every prescription in the room and keeps the first with a matching uuid; null
            // when none matches or no data comes back.
            return prescriptionsRepository.getPrescriptionsByRoom(roomId).data?.firstOrNull { it.uuid == id }
        }

        override suspend fun getReportById(id: String, customerHash: String): ReportModel? {
            // Loads every report for the customer hash and keeps the first with a matching uuid;
            // null when none matches or no data comes back.
            return reportsRepository.fetchReports(customerHash).data?.firstOrNull { it.uuid == id }
        }
    }
}
