/*
 * Turns results and caught exceptions into Resource values, reducing each exception to a fixed
 * user-facing message.
 */
package com.norrorex.core.datasource.remote.model

import java.net.SocketTimeoutException
import retrofit2.HttpException

open class ResponseHandler {

    fun <T : Any> handleSuccess(data: T): Resource.Success<T> {
        return Resource.Success(data)
    }

    fun <T> handleException(e: Exception): Resource<T> {
        // For example, an HttpException with code 401 yields Error("Unauthorised"). Any exception
        // that is neither HTTP nor a timeout passes Int.MAX_VALUE, which falls through to the
        // generic message.
        return when (e) {
            is HttpException -> Resource.Error(getErrorMessage(e.code()), null)
            is SocketTimeoutException -> Resource.Error(getErrorMessage(-1), null)
            else -> Resource.Error(getErrorMessage(Int.MAX_VALUE), null)
        }
    }

    private fun getErrorMessage(code: Int): String {
        return when (code) {
            // -1 marks a socket timeout
            -1 -> "Timeout"
            401 -> "Unauthorised"
            404 -> "Not found"
            else -> "Something went wrong"
        }
    }
}
