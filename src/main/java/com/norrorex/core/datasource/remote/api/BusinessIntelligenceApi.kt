/*
 * Declares one Retrofit endpoint that posts a UserEvent as JSON; the Void response carries only
 * status and headers, never a parsed body.
 */
package com.norrorex.core.datasource.remote.api

import com.norrorex.core.datasource.remote.api.models.UserEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BusinessIntelligenceApi {
    @Headers("Content-Type: application/json")
    @POST("biapiproQueueActivity")
    suspend fun biapiUserActivity(
        @Body userEvent: UserEvent,
    ): Response<Void>
}
