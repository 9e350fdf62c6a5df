/*
 * Defines the domain model for a professional's profile and builds it from the remote
 * ProfessionalProfileResponseModel. The extension function copies each field from the response's
 * data object into the model. The companion's empty() returns a fixed instance without needing a
 * response. Both paths return the same immutable data class.
 */
package com.norrorex.kit.features.feature_professional.domain

import com.norrorex.core.datasource.remote.api.models.ProfessionalProfileResponseModel

data class ProfessionalProfileModel(
    val id: Int,
    val hash: String,
    val specialityId: Int,
    val specialityAlias: String,
    val treatment: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String?,
    val taxId: String?,
    val idNumber: String,
    val phonePrefix: String,
    val phone: String,
    val avatar: String,
    val email: String,
    val gender: String,
    val description: String,
    val workPracticeCountry: String,
    val timezone: String,
    val collegiateNumber: String,
    val languages: List<String>,
    val centers: List<Center>,
    val licenses: List<Any>,
) {

    companion object {
        /**
         * Sets id and specialityId to 0 and most text fields to an empty string. birthDate and
         * taxId also get "" here rather than null. specialityAlias, name and collegiateNumber get
         * fixed values, languages holds "es" and "en", and centers and licenses are empty lists.
         */
        fun empty(): ProfessionalProfileModel {
            return ProfessionalProfileModel(
                id = 0,
                hash = "",
                specialityId = 0,
                specialityAlias = "Medicina general",
                treatment = "",
                name = "Doctor Test",
                firstName = "",
                lastName = "",
                birthDate = "",
                taxId = "",
                idNumber = "",
                phonePrefix = "",
                phone = "",
                avatar = "",
                email = "",
                gender = "",
                description = "",
                workPracticeCountry = "",
                timezone = "",
                collegiateNumber = "12345678",
                languages = listOf("es", "en"),
                centers = listOf(),
                licenses = listOf()
            )
        }
    }

}

/**
 * Fields read with ?: fall back to an empty string when the response gives null, whereas birthDate
 * and taxId keep the null. Each response center is rebuilt as a Center from only its id and name,
 * keeping the list order.
 */
fun ProfessionalProfileResponseModel.toProfessionalModel(): ProfessionalProfileModel {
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
