/*
 * Holds one appointment record as nullable properties, with nested classes for the from and to
 * parties, the organization, and a permissions tree (permissions, then consultations, then
 * derivations and report).
 */
package com.norrorex.core.datasource.remote.api.models

/**
 * Every top-level property is nullable, so callers must null-check each one. Money values are Int
 * and dates stay unparsed strings.
 */
data class AppointmentDataResponseDto(
    val id: String?,
    val room_id: Int?,
    val type: String?,
    val status: String?,
    val start_date: String?,
    val expires_at: String?,
    val created_at: String?,
    val retried_until: String?,
    val price: Int?,
    val fee: Int?,
    val tpv_fee: Int?,
    val currency: String?,
    val provider: String?,
    val from: From?,
    val to: To?,
    val call_id: String?,
    val organization: OrganizationResponseModel?,
    val permissions: PermissionsResponseModel?

){
    data class From(
        val hash: String?,
        val name: String?,
        val avatar: String?,
        val speciality: String?,
    )

    data class To(
        val hash: String?,
        val name: String?,
        val avatar: String?,
    )

    data class OrganizationResponseModel(
        val id: String?,
        val api_key: String?,
        val name: String?,
        val logo: String?,
    )

    data class PermissionsResponseModel(
        val consultations: ConsultationsResponseModel?
    )

    data class ConsultationsResponseModel(
        val derivations: DerivationsResponseModel?,
        val report: ReportResponseModel?
    )

    /**
     * Here and in ReportResponseModel, required is the only non-nullable property, so any code
     * building these classes must supply it.
     */
    data class DerivationsResponseModel(
        val id: String?,
        val required: Boolean
    )

    data class ReportResponseModel(
        val required: Boolean
    )
}
