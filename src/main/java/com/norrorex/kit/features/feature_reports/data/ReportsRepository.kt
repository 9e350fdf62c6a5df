/*
 * Wraps calls to a chat API for report forms, appointment documents, diagnostic search and medical
 * history links, turning each reply into a Resource so callers need not catch exceptions. Each
 * suspend method makes one API call and maps a 2xx body to domain models. A non-2xx reply becomes
 * Resource.Error carrying the status code as text, for example "404". A thrown
 * CancellationException is rethrown so coroutine cancellation still propagates. The class keeps no
 * state beyond the API bound by the name "coreProChatApi".
 */
package com.norrorex.kit.features.feature_reports.data

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.ReportBodyModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_diagnostic.data.toDomain
import com.norrorex.kit.features.feature_diagnostic.domain.DiagnosticModel
import com.norrorex.kit.features.feature_documentation.data.toDomain
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel
import com.norrorex.kit.features.feature_reports.domain.ReportModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.HttpException

@Singleton
class ReportsRepository @Inject constructor(
    @param:Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi
) {

    /**
     * The raw body is passed through, so a 2xx reply without a body is still Success holding null.
     */
    suspend fun downloadReport(customerHash: String, uuid: String): Resource<ResponseBody?> = try {

        val response = norrorexProChatApi.downloadForm(customerHash, uuid)

        if (response.isSuccessful) {
            // Unlike the list fetches, a missing body is not turned into an "empty_body" error
            // here.
            Resource.Success(response.body())
        } else {
            Resource.Error(response.code().toString())
        }
    } catch (e: HttpException) {
        // message() is the HTTP status message that Retrofit stores in the exception.
        Resource.Error(e.message())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Throwable.message may be null, so the Error text can be null on this path.
        Resource.Error(e.message)
    }

    suspend fun fetchAppointmentDocuments(appointmentId: String): Resource<List<DocumentModel>> = try {
        val response = norrorexProChatApi.fetchAppointmentForms(appointmentId)
        if (response.isSuccessful) {
            // A null body and a body whose data is null both become the "empty_body" error, while
            // an empty list still yields Success with no items.
            val dto = response.body()?.data
            if (dto != null) {
                Resource.Success(dto.map { it.toDomain() })
            } else {
                Resource.Error("empty_body")
            }
        } else {
            Resource.Error(response.code().toString())
        }
    } catch (e: HttpException) {
        Resource.Error(e.message())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Resource.Error(e.message)
    }

    suspend fun fetchReports(customerHash: String): Resource<List<ReportModel>> = try {
        val response = norrorexProChatApi.fetchForms(customerHash)

        if (response.isSuccessful) {
            val dto = response.body()?.data

            if (dto != null) {
                Resource.Success(dto.map { it.toDomain() })
            } else {
                Resource.Error("empty_body")
            }
        } else {
            Resource.Error(response.code().toString())
        }
    } catch (e: HttpException) {
        Resource.Error(e.message())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Resource.Error(e.message)
    }

    /**
     * A thrown failure other than a cancellation, a non-2xx reply and a missing url all yield
     * null, so callers cannot tell them apart.
     */
    suspend fun getMedicalHistoryUrl(id: String): String? = try {
        val response = norrorexProChatApi.getMedicalHistoryUrl(id)
        if (response.isSuccessful) {
            response.body()?.url
        } else {
            null
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        null
    }

    suspend fun postReport(
        customerHash: String,
        reportBodyModel: ReportBodyModel
    ): Resource<Boolean> = try {
        val response = norrorexProChatApi.postForm(
            customer_hash = customerHash,
            reportBodyModel = reportBodyModel
        )

        if (response.isSuccessful) {
            Resource.Success(true)
        } else {
            // The error carries false as its data, so a caller reading the Boolean sees false on
            // every failure path and true only on a 2xx reply.
            Resource.Error(response.code().toString(), false)
        }
    } catch (e: HttpException) {
        Resource.Error(e.message(), false)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Resource.Error(e.message, false)
    }

    suspend fun searchDiagnostics(query: String): Resource<List<DiagnosticModel>> = try {
        // The query is sent as given, and the result follows the same empty_body and status-code
        // rules as the other list fetches.
        val response = norrorexProChatApi.searchDiagnostics(query = query)
        if (response.isSuccessful) {
            val dto = response.body()?.data
            if (dto != null) {
                Resource.Success(dto.map { it.toDomain() })
            } else {
                Resource.Error("empty_body")
            }
        } else {
            Resource.Error(response.code().toString())
        }
    } catch (e: HttpException) {
        Resource.Error(e.message())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Resource.Error(e.message)
    }
}
