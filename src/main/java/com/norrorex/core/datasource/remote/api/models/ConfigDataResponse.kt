package com.norrorex.core.datasource.remote.api.models

/**
 * The config data response
 * @property support_hash The support hash
 * @property min_app_version The minimum app version
 * @property type_form The type form
 */
data class ConfigDataResponse(
    var support_hash: String,
    var min_app_version: String?,
    var type_form: String?
)
