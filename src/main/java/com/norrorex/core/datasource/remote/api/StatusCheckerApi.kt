/*
 * Declares one Retrofit suspend endpoint that posts a StatusCheckerBodyModel with
 * ChatAccessTokenRequired and returns a raw ResponseBody that the caller must close.
 */
package com.norrorex.core.datasource.remote.api

import com.norrorex.core.datasource.remote.api.models.StatusCheckerBodyModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface StatusCheckerApi {
    @POST("online-checker")
    @Headers("ChatAccessTokenRequired: true", "accept: application/json")
    suspend fun checkConnectionStatus(@Body statusChecker: StatusCheckerBodyModel): Response<ResponseBody>
}
