/*
 * Starts, cancels and finishes the current consultation through ConsultationRepository, and
 * mirrors each step in local DataStoreManager state. Base is the injected singleton
 * implementation. getConsultation exposes the stored consultation as a Flow, so observers see the
 * local effect of the other three calls.
 */
package com.norrorex.kit.features.feature_consultation

import com.norrorex.core.datasource.local.DataStoreManager
import com.norrorex.core.datasource.local.model.CurrentChatConsultation
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

public interface ConsultationDelegate {

    public suspend fun startConsultation(id: String?)

    public suspend fun cancelConsultation(id: String?): Boolean

    public suspend fun finishConsultation(consultationId: String?, derivationId: String?)

    public fun getConsultation(): Flow<CurrentChatConsultation?>

    @Singleton
    class Base @Inject constructor(
        private val consultationRepository: ConsultationRepository,
        private val dataStoreManager: DataStoreManager
    ) : ConsultationDelegate {

        override suspend fun startConsultation(id: String?) {
            // The repository call is launched in GlobalScope and not awaited, so ACTIVATED is
            // saved at once, whatever the outcome of the start call.
            GlobalScope.launch { consultationRepository.startCurrentConsultation(id) }
            dataStoreManager.saveConsultationStatus("ACTIVATED")
        }

        override suspend fun cancelConsultation(id: String?): Boolean {
            // Unlike start and finish, this call is awaited and its result is returned, and the
            // stored consultation is cleared even when the result is false.
            val cancelled = consultationRepository.cancelCurrentConsultation(id)
            dataStoreManager.saveConsultation(null)
            return cancelled
        }

        override suspend fun finishConsultation(consultationId: String?, derivationId: String?) {
            // The call is launched and not awaited, so the stored consultation is cleared right
            // away and a repository failure never reaches the caller.
            GlobalScope.launch {
                consultationRepository.finishCurrentConsultation(consultationId, derivationId)
            }
            dataStoreManager.saveConsultation(null)
        }

        override fun getConsultation(): Flow<CurrentChatConsultation?> {
            return dataStoreManager.getConsultation()
        }
    }

}
