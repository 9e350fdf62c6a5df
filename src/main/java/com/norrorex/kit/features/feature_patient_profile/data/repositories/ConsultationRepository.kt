/*
 * Wraps the pro-chat API calls that start, cancel and finish the current consultation and that
 * read an organization's service guide, an organization's derivations and the current
 * consultation's documents. Each method takes a possibly null id or hash and returns early,
 * without calling the API, when it is null. Every exception except a cancellation is caught, so
 * coroutine cancellation still reaches the caller. The read methods turn a non-2xx status, a
 * missing body and a failure all into null, so callers cannot tell an error from absent data.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.FinishConsultationRequest
import com.norrorex.kit.features.feature_consultation.composable.DerivationModel
import com.norrorex.kit.features.feature_consultation.composable.toDomain
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel
import com.norrorex.kit.features.feature_patient_profile.data.mappers.toDomain

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class ConsultationRepository @Inject constructor(
    @Named("coreProChatApi")
    private val norrorexProChatApi: NorrorexProChatApi
) {
    /**
     * Fire-and-forget: a thrown exception other than a cancellation is swallowed and the response
     * status is never checked, so callers get no signal of failure.
     */
    suspend fun startCurrentConsultation(hash: String?) {
        try {
            // The elvis return leaves the function before any request when hash is null, so a null
            // hash is a silent no-op.
            norrorexProChatApi.startCurrentConsultation(hash ?: return)
        } catch (e: Exception) {
            // CancellationException is itself an Exception, so without this check the catch would
            // swallow coroutine cancellation.
            if (e is CancellationException) throw e
            // Failures are ignored
        }
    }

    /**
     * Returns true only for a 2xx response; an error status or a thrown exception other than a
     * cancellation yields false, and a cancellation is rethrown.
     */
    suspend fun cancelCurrentConsultation(id: String?): Boolean {
        return try {
            val result = norrorexProChatApi.cancelCurrentConsultation(id ?: return false)
            result.isSuccessful
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
    }
    /**
     * Same fire-and-forget shape as startCurrentConsultation: a null consultationId returns before
     * the call, while a null derivationId is still sent inside FinishConsultationRequest.
     */
    suspend fun finishCurrentConsultation(consultationId: String?, derivationId: String?) {
        try {
            norrorexProChatApi.finishCurrentConsultation(consultationId ?: return, FinishConsultationRequest(derivationId))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Failures are ignored
        }
    }

    suspend fun getOrganizationResume(id: String?): String? {
        return try {
            val result = norrorexProChatApi.getResumeOrganization(id ?: return null)
            if (result.isSuccessful) {
                // Only the service_guide field of the response data is returned; a null body, data
                // or field yields null, the same as an error.
                result.body()?.data?.service_guide
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }
    
    suspend fun getOrganizationDerivations(id: String?): List<DerivationModel>? {
        return try {
            val result = norrorexProChatApi.getOrganizationDerivations(id ?: return null)
            if (result.isSuccessful) {
                result.body()?.data?.map { it.toDomain() }
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }
    
    suspend fun getCurrentConsultationDocuments(hash: String?): List<DocumentModel>? {
        return try {
            val result = norrorexProChatApi.getCurrentConsultationDocuments(hash ?: return null)
            if (result.isSuccessful) {
                // Same mapping as for derivations, so null stands for a null hash, an error
                // status, a missing list or a caught failure alike.
                result.body()?.data?.map { it.toDomain() }
            } else {
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }
}
