/*
 * Holds a single mutable installation_guid string that cannot be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class InstallationDataResponse(
    var installation_guid: String
)
