/*
 * Holds one nullable message; callers must handle it being null.
 */
package com.norrorex.core.datasource.remote.api.models

data class DiseaseDeleteModel(
    val message: String?
)
