/*
 * Holds a professional's profile as a tree of immutable Kotlin data classes. The top-level class
 * carries flat profile fields plus nested objects for onboarding flags, share texts, feature
 * switches, work details and license branding. Nearly every property is nullable, so each field
 * can be absent on its own, and readers must handle null at each level of nesting. Data classes
 * compare, hash and copy by value, so two instances with equal fields are equal.
 */
package com.norrorex.core.datasource.remote.api.models

/**
 * Property names keep snake_case as declared. has_immediate_service is an Int? rather than a
 * Boolean, so callers must compare its number instead of testing it as a flag.
 */
data class ProfessionalResponse(
    val id: Int?,
    val hash: String?,
    val title: String?,
    val first_name: String?,
    val last_name: String?,
    val description: String?,
    val email: String?,
    val phone: String?,
    val avatar: String?,
    val created_at: String?,
    val updated_at: String?,
    val status: String?,
    val speciality_id: Int?,
    val speciality_alias: String?,
    val collegiate_number: String?,
    val nationality: String?,
    val region: String?,
    val primary_validation_document_url: String?,
    val selfie: String?,
    val id_document: String?,
    val onboarding_status: OnboardingStatusRemoteModel?,
    val has_immediate_service: Int?,
    val license: License?,
    val share: RemoteShare?,
    val qrcode: String?,
    val public_profile_pdf: String?,
    val features: RemoteFeatures?,
    val work_practice_country: String?,
    val work: WorkRemoteModel?,
    val kyc_status: String?,
    val currency: String?,
    val payment_provider: String?,
    val prescription_validation_status: String?,
) {
    /**
     * Holds the same pair of share values twice, once toward patients and once toward
     * professionals, and each side can be null on its own.
     */
    data class RemoteShare(
        val to_patient: ShareValues?,
        val to_professional: ShareValues?
    ) {
        data class ShareValues(
            val public_profile_url: String?,
            val whatsapp_message_text: String?
        )
    }

    /**
     * Six independent nullable flags, where a null flag is distinct from false, so callers decide
     * how to treat a step with no value.
     */
    data class OnboardingStatusRemoteModel(
        val basic_info: Boolean?,
        val identity_info: Boolean?,
        val profession_info: Boolean?,
        val profession_validation_info: Boolean?,
        val selfie_provided: Boolean?,
        val degree_documentation_info: Boolean?
    )

    /**
     * diagnostic_test_prescriptions is the only non-null property here, so an instance cannot be
     * built without a DiagnosticsAvailable value.
     */
    data class RemoteFeatures(
        val menu: RemoteMenu?,
        val invite: RemoteInvite?,
        val consultations: RemoteConsultations?,
        val calls: RemoteCalls?,
        val payments: RemotePayments?,
        val diagnostic_test_prescriptions: DiagnosticsAvailable
    ) {
        data class RemoteMenu(
            val can_see_contacts: Boolean?,
        )

        data class RemoteInvite(
            val can_invite_patients: Boolean?,
            val can_invite_professionals: Boolean?,
            val can_share_profile: Boolean?,
        )

        data class RemoteConsultations(
            val can_consult_professionals: Boolean?,
        )

        data class RemoteCalls(
            val can_call_professionals: Boolean?,
        )

        data class RemotePayments(
            val can_charge_consultations: Boolean?,
        )

        /**
         * is_diagnostic_test_prescriber is a non-null Int rather than a Boolean, unlike the
         * Boolean? flags in the sibling feature classes.
         */
        data class DiagnosticsAvailable(
            val is_diagnostic_test_prescriber: Int
        )
    }


    data class WorkRemoteModel(
        val work_address: String?,
        val work_center_name: String?,
        val work_city: String?,
        val work_phone: String?,
        val work_postal_code: String?,
        val work_tax_id: String?
    )

    /**
     * organization and splash are each nullable, so reading an organization color takes safe calls
     * through license, organization and color in turn.
     */
    data class License(
        val name: String?,
        val color: String?,
        val display_name: String?,
        val logo: String?,
        val organization: Organization?,
        val splash: Splash?
    ) {
        data class Organization(
            val name: String?,
            val display_name: String?,
            val color: String?,
            val background_color: String?,
            val icon: String?,
            val logo: String?
        )

        data class Splash(
            val title: String?,
            val description: String?,
            val button: String?
        )
    }
}
