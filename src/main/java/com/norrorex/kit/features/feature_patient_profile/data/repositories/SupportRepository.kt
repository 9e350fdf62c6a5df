/*
 * Reads the professional profile from the injected chat API and reduces it to a status model with
 * hash, visibility, automatic-disconnect flag and prescription validation status. Visibility is
 * derived rather than copied: it is true only when the remote status equals 1.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.kit.features.feature_patient_profile.domain.ProfileStatusModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class SupportRepository
    @Inject
    constructor(
        @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi,
    ) {
        // Rethrows only cancellation; on any other failure the profile is treated as not visible and not disconnected,
        // with hash and validation status left unset.
        suspend fun getProfessionalStatus(): ProfileStatusModel {
            return try {
                val response = norrorexProChatApi.getProfessionalProfile()
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful call whose body or data is null still builds a model:
                    // visibility is false and the other fields are null, while the failure
                    // branches set imDisconnected to false.
                    ProfileStatusModel(
                        hash = body?.data?.hash,
                        isVisible = body?.data?.status == 1,
                        imDisconnected = body?.data?.automatically_disconnected,
                        prescriptionValidationStatus = body?.data?.prescription_validation_status,
                    )
                } else {
                    ProfileStatusModel(isVisible = false, imDisconnected = false)
                }
            } catch (e: HttpException) {
                ProfileStatusModel(isVisible = false, imDisconnected = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ProfileStatusModel(isVisible = false, imDisconnected = false)
            }
        }
    }
