/*
 * Holds an optional profile status payload.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProfessionalStatusResponse(val data: ProfileDataResponse?) {

    /**
     * Inside this class, ProfileDataResponse means this nested type, which adds disconnection and
     * prescription fields to hash and status.
     */
    data class ProfileDataResponse(
        val hash: String,
        val status: Int,
        val automatically_disconnected: Boolean,
        val prescription_validation_status: String?,
    )
}
