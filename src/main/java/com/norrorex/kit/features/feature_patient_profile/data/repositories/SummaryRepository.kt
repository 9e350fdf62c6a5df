/*
 * Fetches a patient's summary counts from the injected chat API, keyed by a user hash, and turns
 * them into a domain model whose counts are all text. The single repository instance wraps the
 * result in a Resource: Success holds the mapped model and Error holds a message string. The
 * public extension at the bottom does the conversion.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.models.PatientSummaryCountRemoteModel
import com.norrorex.core.datasource.remote.model.Resource
import com.norrorex.kit.features.feature_patient_profile.domain.PatientSummaryCountModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Singleton
class SummaryRepository
    @Inject
    constructor(
        @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi,
    ) {
        // Throws only a cancellation; every failure is returned as Resource.Error with a message.
        suspend fun getPatientSummary(userHash: String): Resource<PatientSummaryCountModel> {
            return try {
                val response = norrorexProChatApi.getPatientSummary(userHash)
                // A non-2xx status skips the body and uses the HTTP code as the message, so a 404
                // becomes the error text "404".
                if (response.isSuccessful) {
                    // A missing body and a body whose data is null both end in the same empty-body
                    // error.
                    val data = response.body()?.data
                    if (data != null) {
                        Resource.Success(data.toPatientSummaryModel())
                    } else {
                        Resource.Error("Empty response body")
                    }
                } else {
                    Resource.Error(response.code().toString())
                }
            } catch (e: HttpException) {
                // Caught before Throwable so that the HTTP status message is used instead of the
                // generic message.
                Resource.Error(e.message())
            } catch (e: Throwable) {
                // Cancellation is rethrown before any Error is built, so the coroutine still
                // stops.
                if (e is CancellationException) throw e
                Resource.Error(e.message ?: "Unknown error")
            }
        }
    }

/**
 * Each remote count is turned into text with toString, and diagnostic_test_prescriptions_count
 * goes to diagnosticsCount.
 */
fun PatientSummaryCountRemoteModel.toPatientSummaryModel() =
    PatientSummaryCountModel(
        reportsCount = reports_count.toString(),
        prescriptionsCount = prescriptions_count.toString(),
        allergiesCount = allergies_count.toString(),
        diseasesCount = diseases_count.toString(),
        medicationsCount = medications_count.toString(),
        imcsCount = imcs_count.toString(),
        notesCount = notes_count.toString(),
        otherRoomsCount = other_rooms_count.toString(),
        clinicalCoursesCount = clinical_courses_count.toString(),
        imagesCount = images_count.toString(),
        diagnosticsCount = diagnostic_test_prescriptions_count.toString(),
    )
