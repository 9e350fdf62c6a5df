/*
 * Converts remote patient responses into the domain model, and converts the domain model back into
 * an update request. Null personal fields become empty strings on the way in. On the way out, only
 * the personal fields and the tax ID are sent.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain

import com.norrorex.core.datasource.remote.api.models.BillingResponse
import com.norrorex.core.datasource.remote.api.models.OrganizationResponse
import com.norrorex.core.datasource.remote.api.models.PatientDataPROModelResponse
import com.norrorex.core.datasource.remote.api.models.PatientDataPROResponse
import com.norrorex.core.datasource.remote.api.models.request.PatientUpdateModelDto

/**
 * Unwraps the response through its data field and hands that object to the model mapper below.
 */
fun PatientDataPROResponse.toDomain(): PatientPRODataDomainModel {
    val data = this.data.toDomain()
    return data
}

/**
 * A null tax ID is sent as an empty string. Country, address, region and postal code from billing
 * are not included in the request.
 */
fun PatientPRODataDomainModel.toPatientUpdateModelDto(): PatientUpdateModelDto {
    return PatientUpdateModelDto(
        first_name = this.firstName,
        last_name = this.lastName,
        birth_date = this.birthDate,
        gender = this.gender,
        email = this.email,
        phone = this.phone,
        phone_prefix = this.phonePrefix,
        tax_id = this.billing.taxId ?: "",
    )
}

/**
 * Null personal fields become empty strings, so the completeness check can rely on isNotEmpty
 * alone. Hash, contact ID, plan and coverage are passed through unchanged.
 */
fun PatientDataPROModelResponse.toDomain(): PatientPRODataDomainModel {
    return PatientPRODataDomainModel(
        hash = this.hash,
        contactId = this.contact_id,
        firstName = this.first_name ?: "",
        lastName = this.last_name ?: "",
        birthDate = this.birth_date ?: "",
        gender = this.gender ?: "",
        email = this.email ?: "",
        phone = this.phone ?: "",
        phonePrefix = this.phone_prefix ?: "",
        billing = this.billing.toDomain(),
        subscriptionPlan = this.subscription_plan,
        coverageName = this.coverage_name,
        hasPublicMedicalHistory = this.has_public_medical_history,
        organizations = this.organizations.map { it.toDomain() },
    )
}

fun BillingResponse.toDomain(): BillingInfo {
    return BillingInfo(
        taxId = this.tax_id,
        countryCode = this.country_code,
        address = this.address,
        region = this.region,
        postalCode = this.postal_code
    )
}

/**
 * The resume is always set to an empty string, whatever the response holds.
 */
fun OrganizationResponse.toDomain(): Organization {
    return Organization(
        id = this.id,
        name = this.name,
        resume = "",
    )
}
