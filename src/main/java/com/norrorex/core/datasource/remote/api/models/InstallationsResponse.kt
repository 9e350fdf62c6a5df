/*
 * Wraps nullable data; the nested type mirrors the top-level InstallationDataResponse field for
 * field.
 */
package com.norrorex.core.datasource.remote.api.models

data class InstallationsResponse(
    var data: InstallationDataResponse?
) {
    data class InstallationDataResponse(
        var installation_guid: String
    )
}
