/*
 * Error payload shape in which the nested error object and its fields may all be null.
 */
package com.norrorex.core.datasource.remote.model

data class ResponseErrorBody(
    val error: ResponseError?,
) {
    data class ResponseError(val type: String?, val message: String?)
}
