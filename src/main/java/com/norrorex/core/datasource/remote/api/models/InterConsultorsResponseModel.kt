/*
 * Groups InterConsultorResponseModel entries in a non-null list under data.
 */
package com.norrorex.core.datasource.remote.api.models

data class InterConsultorsResponseModel(
    val data: List<InterConsultorResponseModel>
)
