/*
 * Response payload with optional access and chat access tokens plus an optional professional
 * record.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class Data(
    val access_token: String?,
    val chat_access_token: String?,
    val professional: ProfessionalResponse?
)
