/*
 * Wraps an optional list of centers, each with optional name, country code and external code.
 */
package com.norrorex.core.datasource.remote.api.models

data class CentersRemoteModel(
    val data: List<CenterRemoteModel>?
) {
    data class CenterRemoteModel(
        val name: String?,
        val country_code: String?,
        val external_code: String?,
    )
}
