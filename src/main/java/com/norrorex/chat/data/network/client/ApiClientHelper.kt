/*
 * Runs Retrofit calls synchronously and turns each outcome into an Either instead of throwing.
 * callHandler reports every problem as a plain Exception carrying a message. callHandlerFailure
 * checks connectivity first and turns error responses into a typed Failure through mapError and
 * mapType.
 */
package com.norrorex.chat.data.network.client

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrorex.chat.data.entities.ResponseErrorBody
import com.norrorex.chat.domain.Either
import com.norrorex.chat.domain.Failure
import com.norrorex.chat.presentation.injection.Injector
import java.util.Locale
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Builds and executes the call on the calling thread, blocking until a response or error arrives.
 */
fun <T : Any?> callHandler(
    callback: () -> Call<T>
): Either<Exception, T> {
    try {
        val response = callback.invoke().execute()
        val responseBody = response.body()
        // A successful response with no body, such as a 204, still ends up on the Left side.
        if (!response.isSuccessful || responseBody == null) {
            return Either.Left(Exception(response.message()))
        }
        return Either.Right(responseBody)
    } catch (e: HttpException) {
        return Either.Left(Exception(e.message()))
    } catch (e: Throwable) {
        return Either.Left(Exception(e.message))
    }
}

fun <T : Any?> callHandlerFailure(
    callback: () -> Call<T>
): Either<Failure, T> {
    // When offline, no request is sent and the result is a NETWORK failure without a message.
    val either = if (Injector.networkHandler.isConnected) {
        try {
            val response: Response<T> = callback.invoke().execute()
            val responseBody = response.body()
            if (!response.isSuccessful || responseBody == null) {
                Either.Left(mapError(response))
            } else {
                Either.Right(responseBody)
            }
        } catch (e: Throwable) {
            Either.Left(Failure(Failure.Type.UNKNOWN, e.message))
        }
    } else {
        Either.Left(Failure(Failure.Type.NETWORK, null))
    }
    return either
}

private fun <T : Any?> mapError(response: Response<T>): Failure {
    return try {
        val type = object : TypeToken<ResponseErrorBody>() {}.type
        // A parse failure drops to the catch, which uses the HTTP status message of the response
        // parameter; the same name is shadowed only inside the try.
        val response = Gson().fromJson<ResponseErrorBody>(response.errorBody()?.charStream(), type)
        return Failure(mapType(response?.error?.type), response?.error?.message)
    } catch (e: Exception) {
        Failure(Failure.Type.UNKNOWN, response.message())
    }
}

private fun mapType(type: String?): Failure.Type {
    if (type == null) return Failure.Type.UNKNOWN
    return try {
        // The match ignores case, so "network" gives NETWORK; a name with no matching constant
        // makes valueOf throw, which yields UNKNOWN.
        Failure.Type.valueOf(type.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        Failure.Type.UNKNOWN
    }
}
