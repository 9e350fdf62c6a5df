/*
 * Request body carrying an OS name and a country code, both nullable.
 */
package com.norrorex.core.datasource.remote.api.models

data class CreateConfigBody(
    var os_name: String?,
    var country_code: String?,
)
