@file:JvmName("ProfessionalProfileModelKt")

package com.norrorex.kit.features.feature_professional.domain

import com.norrorex.core.datasource.remote.api.models.ProfessionalProfileResponseModel

/**
 * Missing optional text in the response becomes an empty string, so blank and absent look the same
 * here. birthDate and taxId keep their null.
 */
fun ProfessionalProfileResponseModel.toProfessionalModel(): ProfessionalProfileModel {
    // Each center keeps only its id and name.
    return ProfessionalProfileModel(
        id = data.id,
        hash = data.hash,
        specialityId = data.speciality_id,
        specialityAlias = data.speciality_alias ?: "",
        treatment = data.treatment ?: "",
        name = data.name,
        firstName = data.first_name ?: "",
        lastName = data.last_name ?: "",
        birthDate = data.birth_date,
        taxId = data.tax_id,
        idNumber = data.id_number ?: "",
        phonePrefix = data.phone_prefix,
        phone = data.phone,
        avatar = data.avatar,
        email = data.email,
        gender = data.gender ?: "",
        description = data.description,
        workPracticeCountry = data.work_practice_country,
        timezone = data.timezone,
        collegiateNumber = data.collegiate_number ?: "",
        languages = data.languages,
        centers = data.centers.map { center ->
            Center(
                center.id,
                center.name
            )
        },
        licenses = data.licenses
    )
}
