/*
 * Holds one appointment as an immutable value, with nested types for its two parties, its
 * organization and its consultation permissions. Nearly every field is nullable, so readers must
 * handle absent values. The organization's id, name and apiKey, and the consultations inside
 * permissions, are required whenever those objects exist.
 */
package com.norrorex.kit.features.appointments_kit.domain

import java.util.Date

/**
 * As a data class, equality and copy() cover all eighteen constructor fields; copy() is shallow,
 * so the copies share the same Date instances.
 */
data class AppointmentModel(
    val id: String?,
    val roomId: Int?,
    val type: AppointmentTypeModel?,
    val status: AppointmentStatusModel?,
    val startDate: Date?,
    val expiresAt: Date?,
    val createdAt: Date?,
    val retriedUntil: Date?,
    val price: Int?,
    val fee: Int?,
    val tpvFee: Int?,
    val currency: String?,
    val provider: String?,
    val from: From?,
    val to: To?,
    val callId: String?,
    val organization: OrganizationModel?,
    val permissions: PermissionsModel?
) {

    data class From(
        val hash: String?,
        val name: String?,
        val avatar: String?,
        val speciality: String?
    )

    data class To(
        val hash: String?,
        val name: String?,
        val avatar: String?
    )

    data class OrganizationModel(
        val id: String,
        val name: String,
        val apiKey: String,
        val logo: String?
    )

    data class PermissionsModel(
        val consultations: ConsultationsModel
    )

    data class ConsultationsModel(
        val derivations: DerivationsModel?,
        val report: ReportModel?
    )

    /**
     * required is non-null, unlike id, so every derivation states whether it is needed even
     * without an id.
     */
    data class DerivationsModel(
        val id: String?,
        val required: Boolean
    )

    data class ReportModel(
        val required: Boolean
    )

}
