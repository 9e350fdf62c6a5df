/*
 * Holds the single optional message string returned by a ban.
 */
package com.norrorex.core.datasource.remote.api.models

data class BanPatientResponseModel(
    val message: String?,
)
