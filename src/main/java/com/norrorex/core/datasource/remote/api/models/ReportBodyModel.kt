/*
 * Mutable report body where only analysis and diagnostic_id must be non-null, and is_public
 * defaults to true unless the caller passes false.
 */
package com.norrorex.core.datasource.remote.api.models

data class ReportBodyModel(
    var call_uuid: String?,
    var subjective_data: String?,
    var objective_data: String?,
    var analysis: String,
    var diagnostic_id: String,
    var plan: String?,
    var is_public: Boolean = true,
    var consultation_id: String?,
    var consultation_type: String?
)
