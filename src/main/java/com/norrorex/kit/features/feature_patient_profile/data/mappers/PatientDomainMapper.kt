/*
 * Builds the domain PatientModel from the remote patient response plus a room id and user hash
 * that the caller supplies. User fields are nested under PatientData and the room under Room, and
 * each organization guide goes through toOrganizationGuide.
 */
package com.norrorex.kit.features.feature_patient_profile.data.mappers

import com.norrorex.core.datasource.remote.api.models.PatientRemoteModel
import com.norrorex.kit.features.feature_patient_profile.domain.PatientModel

object PatientDomainMapper {
    /**
     * Never returns null: a null from or null data yields null user fields, false isPremium and
     * isBlocked, and an empty guide list; roomId and hash go straight into Room either way.
     */
    fun mapFromRemote(
        from: PatientRemoteModel?,
        roomId: Int?,
        hash: String?
    ): PatientModel = with(from) {
        // Both flags depend only on presence: any subscription sets isPremium and any banned_at
        // sets isBlocked, and neither value is kept.
        PatientModel(
            data = PatientModel.PatientData(
                userData = PatientModel.PatientData.UserData(
                    firstName = this?.data?.name,
                    tagId = this?.data?.tag_id,
                    taxId = this?.data?.tax_id,
                    contactId = this?.data?.contact_id,
                    countryCode = this?.data?.country_code,
                    phone = this?.data?.phone,
                    phonePrefix = this?.data?.phone_prefix,
                    birthDate = this?.data?.birth_date,
                    email = this?.data?.email,
                    gender = this?.data?.gender,
                    isPremium = this?.data?.subscription != null,
                    coverageName = this?.data?.coverage_name,
                    organizationGuides = this?.data?.organization_guides?.map { it.toOrganizationGuide() }
                        ?: listOf(),
                    isBlocked = this?.data?.banned_at != null,
                    hasPublicMedicalHistory = this?.data?.has_public_medical_history,
                )
            ),
            room = PatientModel.Room(
                id = roomId,
                userHash = hash,
            )
        )
    }
}

/**
 * A null guide maps to empty id and name. resume is always empty.
 */
internal fun PatientRemoteModel.OrganizationGuidesResponse?.toOrganizationGuide() =
    PatientModel.OrganizationGuide(
        id = this?.id.orEmpty(),
        name = this?.name.orEmpty(),
        resume = String()
    )
