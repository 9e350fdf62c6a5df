/*
 * Holds one patient's profile: required hash, billing and medical-history flag, plus nullable
 * contact and plan fields.
 */
package com.norrorex.core.datasource.remote.api.models

data class PatientDataPROModelResponse(
    val hash: String,
    val contact_id: String?,
    val first_name: String?,
    val last_name: String?,
    val birth_date: String?,
    val gender: String?,
    val email: String?,
    val phone_prefix: String?,
    val phone: String?,
    val billing: BillingResponse,

    val subscription_plan: String?,
    val coverage_name: String?,
    val has_public_medical_history: Boolean,
    val organizations: List<OrganizationResponse> = emptyList()
)
