/*
 * Declares three Retrofit suspend endpoints that hang up, reject or pick up a call by id. Each
 * sends an AuthRequired marker header and returns a body-less Response, so the caller must check
 * the status itself.
 */
package com.norrorex.core.datasource.remote.api

import com.norrorex.core.datasource.remote.api.models.request.PermissionRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CallsRestApi {
    @POST("calls/{call}/hang-up")
    @Headers("AuthRequired: true", "accept: application/json")
    suspend fun hangUpCall(@Path("call") callId: String): Response<Void>

    /**
     * Reject is the only one of the three that sends a body, a PermissionRequestDto.
     */
    @POST("calls/{call}/reject")
    @Headers("AuthRequired: true", "accept: application/json")
    suspend fun rejectCall(@Path("call") callId: String, @Body permissions: PermissionRequestDto): Response<Void>

    @POST("calls/{call}/pick-up")
    @Headers("AuthRequired: true", "accept: application/json")
    suspend fun pickUpCall(@Path("call") callId: String): Response<Void>
}
