/*
 * Wrapper holding a nullable list of allergy records under data.
 */
package com.norrorex.core.datasource.remote.api.models

data class AllergiesRemoteModel(
    var data: List<AllergyRemoteModel>?,
)
