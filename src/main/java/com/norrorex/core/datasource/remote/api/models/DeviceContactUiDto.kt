package com.norrorex.core.datasource.remote.api.models

/**
 * UI representation of a device contact
 */
data class DeviceContactUiDto(
    val name: String?,
    val phone: String?,
    val email: String = "",
    var invited: Boolean = false
)
