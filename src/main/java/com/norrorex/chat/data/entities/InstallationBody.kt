/*
 * Groups device, platform, locale and SDK details into one body, and every field may be null.
 */
package com.norrorex.chat.data.entities

data class InstallationBody(
    val installation_uuid: String?,
    val language_code: String?,
    val country_code: String?,
    val platform_name: String?,
    val sdk_version: String?,
    val device_model: String?,
    val device_id: String?,
    val platform_version: String?,
)
