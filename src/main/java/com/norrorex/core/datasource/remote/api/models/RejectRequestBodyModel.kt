/*
 * Carries an optional text reason for a rejection.
 */
package com.norrorex.core.datasource.remote.api.models

data class RejectRequestBodyModel(
    val reason: String?,
)
