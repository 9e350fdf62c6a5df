/*
 * Wraps one disease record in a reassignable, non-null data property.
 */
package com.norrorex.core.datasource.remote.api.models

data class DiseaseRemoteModelAdd(
    var data: DiseaseRemoteModel
)
