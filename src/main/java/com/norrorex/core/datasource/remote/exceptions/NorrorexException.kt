/*
 * Exception carrying a failure category and an optional numeric code with its message.
 */
package com.norrorex.core.datasource.remote.exceptions

internal data class NorrorexException(
    override val message: String?,
    val type: ExceptionType,
    val code: Int? = null,
) : Exception()
