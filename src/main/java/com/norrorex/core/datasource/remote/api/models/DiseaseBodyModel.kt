/*
 * Carries a disease's fields; both dates default to null when omitted.
 */
package com.norrorex.core.datasource.remote.api.models

data class DiseaseBodyModel(
    val name: String?,
    val customer_hash: String?,
    val description: String?,
    val diagnosis_date: String? = null,
    val resolution_date: String? = null
)
