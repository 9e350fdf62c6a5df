/*
 * Wraps a non-null, reassignable list of disease records in data.
 */
package com.norrorex.core.datasource.remote.api.models

data class DiseasesRemoteModel(
    var data: List<DiseaseRemoteModel>
)
