/*
 * Declares two non-suspend Retrofit PUT endpoints returning Deferred, so the Retrofit instance
 * needs a call adapter that produces Deferred.
 */
package com.norrorex.core.datasource.remote.api

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {
    /**
     * A null message leaves out the auto_message query, because Retrofit skips null query values.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("api/users/{professionalId}")
    fun updateAutoMessage(
        @Path("professionalId") professionalId: Long,
        @Query("auto_message") message: String?,
    ): Deferred<Response<Void>>

    /**
     * banned=1 is fixed in the path while room, hash and reason go as queries, and a null reason
     * drops that query. The header map adds whatever headers the caller passes.
     */
    @Headers("AccessTokenRequired: true", "accept: application/json")
    @PUT("api/actions/banPatient?banned=1")
    fun banPatient(
        @HeaderMap apikeyHeaders: Map<String, String>,
        @Query("room_id") roomId: Int,
        @Query("hash") patientHash: String,
        @Query("reason") reason: String?,
    ): Deferred<Response<Void>>
}
