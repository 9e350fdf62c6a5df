/*
 * Request body pairing a nullable list of device contacts with a nullable target string.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class ContactsBodyModel(
    val contacts: List<DeviceContactUiDto>?,
    val target: String?
)
