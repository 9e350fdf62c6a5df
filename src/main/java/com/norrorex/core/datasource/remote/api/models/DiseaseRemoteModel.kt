/*
 * Describes one disease record: a required Int id plus seven nullable string fields.
 */
package com.norrorex.core.datasource.remote.api.models

data class DiseaseRemoteModel(
    val id: Int,
    val name: String?,
    val description: String?,
    val diagnosis_date: String?,
    val resolution_date: String?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?
)
