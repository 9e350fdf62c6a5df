/*
 * Runs a Retrofit call synchronously and turns every outcome into an Either. A success with a body
 * becomes Right. Other responses become a NorrorexException built from the Gson-parsed error body,
 * with its type string mapped to an ExceptionType. Anything thrown becomes an UNKNOWN exception.
 */
package com.norrorex.core.datasource.remote.api.client

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrorex.core.datasource.Either
import com.norrorex.core.datasource.remote.exceptions.ExceptionType
import com.norrorex.core.datasource.remote.exceptions.NorrorexException
import com.norrorex.core.datasource.remote.model.ResponseErrorBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

fun <T> callHandler(
    callback: () -> Call<T>,
): Either<Exception, T> {
    return try {
        val response = callback().execute()

        // A successful status with a null body still counts as a failure and goes to mapException.
        if (response.isSuccessful
            && response.body() != null
        ) {
            Either.Right(response.body() as T)
        } else {
            val result: NorrorexException = mapException(response)
            Either.Left(result)
        }
    } catch (e: HttpException) {
        Either.Left(NorrorexException(e.message(), ExceptionType.UNKNOWN, e.code()))
    } catch (e: Throwable) {
        Either.Left(NorrorexException(e.message, ExceptionType.UNKNOWN))
    }
}


private fun <T> mapException(response: Response<T>): NorrorexException {
    return try {
        val type = object : TypeToken<ResponseErrorBody>() {}.type
        val errorResponse: ResponseErrorBody? = Gson().fromJson(response.errorBody()?.charStream(), type)
        val message = errorResponse?.error?.message
        val exceptionTypeResponse = errorResponse?.error?.type
        NorrorexException(message, mapType(exceptionTypeResponse), response.code())
    } catch (e: Exception) {
        // Reached when parsing fails; keeps the HTTP status message and code.
        NorrorexException(response.message(), ExceptionType.UNKNOWN, response.code())
    }
}

private fun mapType(type: String?): ExceptionType {
    try {
        type?.let {
            // Upper-cases the server string before matching enum names; a name with no match
            // throws and falls back to UNKNOWN.
            return ExceptionType.valueOf(it.uppercase())
        }
        return ExceptionType.UNKNOWN
    } catch (e: Exception) {
        return  ExceptionType.UNKNOWN
    }
}
