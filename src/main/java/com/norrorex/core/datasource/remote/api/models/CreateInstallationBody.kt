/*
 * Request body describing an installation and its device; installation_guid, os_version, os_name
 * and app_version must be non-null, while the other fields may be null.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class CreateInstallationBody(
    var installation_guid: String,
    var os_version: String,
    var os_name: String,
    var app_version: String,
    var country_code: String?,
    var language_code: String?,
    var device_id: String?,
    var device_model: String?,
    var referrer: String?,
    val brand: String?
)
