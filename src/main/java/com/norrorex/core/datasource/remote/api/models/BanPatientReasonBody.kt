/*
 * Carries one reason text for a ban, which may be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class BanPatientReasonBody(
    val reason: String?,
)
