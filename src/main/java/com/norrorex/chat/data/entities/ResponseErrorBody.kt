/*
 * Models an error payload whose error object, type and message may each be null.
 */
package com.norrorex.chat.data.entities

internal data class ResponseErrorBody(val error: ResponseError?) {
    data class ResponseError(
        val type: String?,
        val message: String?
    )
}
