/*
 * Holds a list of received reports in which every field is nullable, including the list itself, so
 * callers must handle each missing value.
 */
package com.norrorex.core.datasource.remote.api.models

data class ReportsRemoteModel(
    val data: List<ReportRemoteModel>?
) {

    data class ReportRemoteModel(
        val uuid: String?,
        val customer: Customer?,
        val professional: Professional?,
        val created_at: String?,
        val subjective_data: String?,
        val objective_data: String?,
        val analysis: String?,
        val plan: String?,
        val is_public: Boolean?,
        val download_available: Boolean?,
        val consultation_id: String?,
        val consultation_type: String?
    )
    
    /**
     * Customer and Professional each wrap only a nullable name.
     */
    data class Customer(
        val name: String?,
    )
    data class Professional(
        val name: String?
    )
}
