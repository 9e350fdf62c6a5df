package com.norrorex.kit.features.feature_professional.data

import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.License
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.License.Organization
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.License.Splash
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.OnboardingStatusRemoteModel
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.RemoteFeatures
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.RemoteFeatures.RemoteInvite
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.RemoteShare
import com.norrorex.core.datasource.remote.api.models.ProfessionalResponse.WorkRemoteModel
import com.norrorex.kit.features.feature_professional.domain.FeaturesModel
import com.norrorex.kit.features.feature_professional.domain.InviteType
import com.norrorex.kit.features.feature_professional.domain.KYCStatus
import com.norrorex.kit.features.feature_professional.domain.LicenseModel
import com.norrorex.kit.features.feature_professional.domain.OnboardingStatusModel
import com.norrorex.kit.features.feature_professional.domain.PaymentProvider
import com.norrorex.kit.features.feature_professional.domain.ProfessionalModel
import com.norrorex.kit.features.feature_professional.domain.ProfessionalStatusModel
import com.norrorex.kit.features.feature_professional.domain.RoleModel
import com.norrorex.kit.features.feature_professional.domain.ShareModel
import com.norrorex.kit.features.feature_professional.domain.WorkModel

/**
 * inviteType is read from the raw features.invite rather than from the mapped FeaturesModel, so a
 * missing features object yields NOTHING. role and share are always non-null even when their
 * source fields are absent.
 */
internal fun ProfessionalResponse.toDomain() = ProfessionalModel(
    id = id,
    hash = hash,
    title = title,
    firstName = first_name,
    lastName = last_name,
    description = description,
    specialityAlias = speciality_alias,
    email = email,
    phone = phone,
    avatar = avatar,
    createdAt = created_at,
    updatedAt = updated_at,
    status = status?.mapStatus(),
    specialityId = speciality_id,
    collegiateNumber = collegiate_number,
    nationality = nationality,
    region = region,
    documentUrl = primary_validation_document_url,
    selfie = selfie,
    idDocument = id_document,
    onboardingStatus = onboarding_status?.toDomain(),
    role = has_immediate_service.mapRole(),
    license = license?.toDomain(),
    share = share.mapShare(),
    qrcode = qrcode,
    publicProfilePdf = public_profile_pdf,
    features = features?.toDomain(),
    workPracticeCountry = work_practice_country,
    work = work?.toDomain(),
    inviteType = features?.invite.mapInvitationType(),
    kycStatus = kyc_status?.mapKYCStatus(),
    currency = currency,
    paymentProvider = payment_provider?.mapPaymentProvider(),
    prescriptionValidationStatus = prescription_validation_status
)

/**
 * The input is uppercased before matching, so "stripe" and "STRIPE" resolve alike. valueOf throws
 * for names not in the enum, and the catch turns that into null so one unknown provider doesn't
 * fail the whole response.
 */
private fun String.mapPaymentProvider(): PaymentProvider? = try {
    PaymentProvider.valueOf(uppercase())
} catch (e: Exception) {
    null
}

/**
 * Same lenient pattern as the payment provider: any string that isn't a KYCStatus name after
 * uppercasing maps to null.
 */
private fun String.mapKYCStatus(): KYCStatus? = try {
    KYCStatus.valueOf(uppercase())
} catch (e: Exception) {
    null
}

/**
 * Each branch needs explicit true or false flags. A null receiver or any null flag ends in
 * NOTHING. For example, professionals=true with patients=null fails the first check, and also
 * fails the second because null == false is false, so it gives NOTHING rather than PROS.
 */
private fun RemoteInvite?.mapInvitationType(): InviteType {
    return if (this?.can_invite_professionals == true && this.can_invite_patients == true) {
        InviteType.BOTH
    } else if (this?.can_invite_professionals == true && this.can_invite_patients == false) {
        InviteType.PROS
    } else if (this?.can_invite_professionals == false && this.can_invite_patients == true) {
        InviteType.PATIENTS
    } else {
        InviteType.NOTHING
    }
}

/**
 * Sub-feature objects missing from the response stay null, and present ones are copied field by
 * field into their domain wrappers.
 */
fun RemoteFeatures.toDomain() = FeaturesModel(
    invite = invite?.let {
        FeaturesModel.Invite(
            canInvitePatients = it.can_invite_patients,
            canInviteProfessionals = it.can_invite_professionals,
            canShareProfile = it.can_share_profile
        )
    },
    consultations = consultations?.let { FeaturesModel.Consultations(it.can_consult_professionals) },
    calls = calls?.let { FeaturesModel.Calls(it.can_call_professionals) },
    payments = payments?.let { FeaturesModel.Payments(it.can_charge_consultations) },
    menu = menu?.let { FeaturesModel.Menu(it.can_see_contacts) }
)

/**
 * A flat field-by-field copy with renamed properties; no values are derived or defaulted.
 */
fun WorkRemoteModel.toDomain() = WorkModel(
    workAddress = work_address,
    workCenterName = work_center_name,
    workCity = work_city,
    workPhone = work_phone,
    workPostalCode = work_postal_code,
    workTaxId = work_tax_id
)

/**
 * degree_documentation_info is renamed to documentationInfo, and the other flags map one to one.
 */
fun OnboardingStatusRemoteModel.toDomain() = OnboardingStatusModel(
    basicInfo = basic_info,
    identityInfo = identity_info,
    professionInfo = profession_info,
    professionValidationInfo = profession_validation_info,
    selfieProvided = selfie_provided,
    documentationInfo = degree_documentation_info
)

/**
 * Organization and splash are mapped only when present, through the extensions that follow.
 */
fun License.toDomain() = LicenseModel(
    name = name,
    color = color,
    logo = logo,
    displayName = display_name,
    organization = organization?.toDomain(),
    splash = splash?.toDomain()
)

fun Splash.toDomain() = LicenseModel.SplashModel(
    title = title,
    description = description,
    button = button
)

fun Organization.toDomain() = LicenseModel.OrganizationModel(
    name = name,
    color = color,
    logo = logo,
    backgroundColor = background_color,
    icon = icon,
    displayName = display_name
)

/**
 * Only the value 1 gives MODERATOR; 0, any other number and null all give SAAS.
 */
private fun Int?.mapRole() = if (this == 1) RoleModel.MODERATOR else RoleModel.SAAS

/**
 * Both Values objects are always built, even when the receiver or one side is null, in which case
 * that side's URL and message are null.
 */
private fun RemoteShare?.mapShare() = ShareModel(
    toPatient = ShareModel.Values(
        publicProfileUrl = this?.to_patient?.public_profile_url,
        whatsappMessage = this?.to_patient?.whatsapp_message_text
    ),
    toProfessional = ShareModel.Values(
        publicProfileUrl = this?.to_professional?.public_profile_url,
        whatsappMessage = this?.to_professional?.whatsapp_message_text
    )
)

/**
 * Unknown or differently spelled statuses become null instead of throwing, following the same
 * uppercase-then-valueOf approach as the other parsers.
 */
private fun String.mapStatus(): ProfessionalStatusModel? = try {
    ProfessionalStatusModel.valueOf(uppercase())
} catch (e: Exception) {
    null
}
