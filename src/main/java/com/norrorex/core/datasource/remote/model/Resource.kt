/*
 * Result wrapper in which Success holds data, Error holds a message plus optional data, and
 * Loading holds optional data.
 */
package com.norrorex.core.datasource.remote.model

sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
