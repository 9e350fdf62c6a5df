/*
 * Wraps the non-null list of contact entries returned by a remote response.
 */
package com.norrorex.core.datasource.remote.api.models

data class NorroRexContactsResponseModel(
    val data: List<NorroRexContactResponseModel>
)
