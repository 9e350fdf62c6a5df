/*
 * Exposes the allergy endpoints of the chat API as plain functions, running each call through
 * callHandler so the outcome comes back as an Either with an Exception on the left. The read maps
 * the response list into domain models tagged with the user hash. The writes ignore the response
 * body and only report success or failure. A null user hash is sent as an empty string.
 */
package com.norrorex.kit.features.allergies_kit.data

import com.norrorex.core.datasource.Either
import com.norrorex.core.datasource.flatMap
import com.norrorex.core.datasource.map
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.core.datasource.remote.api.client.callHandler
import com.norrorex.core.datasource.remote.api.models.AllergyBodyModel
import com.norrorex.kit.features.feature_medical_history.domain.AllergyModel

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
internal class AllergiesRepository @Inject constructor(
    @Named("coreProChatApi") private val norrorexProChatApi: NorrorexProChatApi
) {
    fun getAllergies(
        userHash: String?
    ): Either<Exception, List<AllergyModel>> {

        // A response whose data list is null becomes a left "empty_body" error, whereas an empty
        // list is still a success with no items.
        return callHandler { norrorexProChatApi.getAllergies(hash = userHash.orEmpty()) }
            .flatMap { data ->
                data.data?.map { allergy -> allergy.toDomain(userHash.orEmpty()) }
                    ?.let { Either.right(it) } ?: Either.left(Exception("empty_body"))
            }


    }

    fun setUnknownAllergies(
        userHash: String?
    ): Either<Exception, Unit> =

        callHandler { norrorexProChatApi.setUnknownAllergies(hash = userHash.orEmpty()) }
            .map { Unit }

    fun addAllergy(
        allergy : AllergyBodyModel
    ): Either<Exception, Unit> =

        callHandler { norrorexProChatApi.postAllergy(dto = allergy) }
            .map { Unit }

    fun deleteAllergy(
        allergyId: Int
    ): Either<Exception, Unit> =

        callHandler { norrorexProChatApi.deleteAllergy(allergyId) }
            .map { Unit }
}
