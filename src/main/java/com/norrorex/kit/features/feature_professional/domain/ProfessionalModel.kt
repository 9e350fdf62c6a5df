/*
 * Holds a professional's profile as a data class of mostly nullable fields, adds two status
 * checks, and converts it to and from a JSON string with Gson; both conversions return null for
 * null input.
 */
package com.norrorex.kit.features.feature_professional.domain

import com.google.gson.Gson

data class ProfessionalModel(
    val id: Int?,
    val hash: String?,
    val title: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val specialityAlias: String?,
    val email: String?,
    val phone: String?,
    val avatar: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val status: ProfessionalStatusModel?,
    val specialityId: Int?,
    val collegiateNumber: String?,
    val nationality: String?,
    val region: String?,
    val documentUrl: String?,
    val selfie: String?,
    val idDocument: String?,
    val onboardingStatus: OnboardingStatusModel?,
    val role: RoleModel?,
    val license: LicenseModel?,
    val share: ShareModel?,
    val qrcode: String?,
    val publicProfilePdf: String?,
    val features: FeaturesModel?,
    val workPracticeCountry: String?,
    val work: WorkModel?,
    val inviteType: InviteType,
    val kycStatus: KYCStatus?,
    val currency: String?,
    val paymentProvider: PaymentProvider?,
    var prescriptionValidationStatus: String? = null
) {
    /**
     * The name is matched ignoring case, and a null license, organization or name makes the whole
     * check false.
     */
    fun isVithas(): Boolean = license?.organization?.name.equals("vithas", true)

    /**
     * A null kycStatus counts as not passed.
     */
    fun kycPassed(): Boolean = kycStatus == KYCStatus.SUCCESS

    companion object {
        fun deserialize(json: String?): ProfessionalModel? {
            if (json != null) {
                // Gson fills fields by reflection, bypassing Kotlin null checks, so a missing key
                // can leave even inviteType null; malformed JSON throws instead of returning null.
                return Gson().fromJson(json, ProfessionalModel::class.java)
            }
            return null
        }
    }
}

fun ProfessionalModel?.serialize(): String? {
    if (this != null) {
        return Gson().toJson(this)
    }
    return null
}
