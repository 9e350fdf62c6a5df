/*
 * Wraps an optional hash-and-status payload that uses the package-level ProfileDataResponse.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProfileResponse(
    val data: ProfileDataResponse?
)
