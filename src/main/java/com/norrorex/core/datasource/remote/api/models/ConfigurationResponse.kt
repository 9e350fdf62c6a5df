/*
 * Nests configuration: two required hashes, an integer minimum app version and optional feature
 * flags.
 */
package com.norrorex.core.datasource.remote.api.models

data class ConfigurationResponse(var data: ConfigDataResponse?) {
    data class ConfigDataResponse(
        val support_hash: String,
        val technical_hash: String,
        val min_app_version: Int,
        val type_form: String?,
        val features: Features?
    )

    /**
     * video_call may be null; invite_vithas_b2b may not.
     */
    data class Features(
        val video_call: Boolean?,
        val invite_vithas_b2b: Boolean
    )
}
