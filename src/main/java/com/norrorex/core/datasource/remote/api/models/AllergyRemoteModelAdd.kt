/*
 * Wrapper holding a single nullable allergy record under data.
 */
package com.norrorex.core.datasource.remote.api.models

data class AllergyRemoteModelAdd(
    var data: AllergyRemoteModel?,
)
