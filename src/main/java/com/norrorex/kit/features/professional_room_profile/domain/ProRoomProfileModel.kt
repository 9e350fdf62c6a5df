/*
 * Holds a professional's room profile as nullable fields, with nested types grouping address,
 * speciality, service flags and organization logo.
 */
package com.norrorex.kit.features.professional_room_profile.domain

data class ProRoomProfileModel(
    val id: Int?,
    val hash: String?,
    val avatar: String?,
    val name: String?,
    val fullName: String?,
    val address: Address?,
    val collegiateNumber: String?,
    val speciality: Speciality?,
    val languages: List<String>?,
    val description: String?,
    val services: Service?,
    val centers: List<String>?,
    val organization: Organization?
) {
    data class Address(
        val street: String?,
        val city: String?,
        val postalCode: String?,
        val country: String?,
        val workName: String?
    ) {
        /**
         * Joins the non-null parts in street, postal code, city, country order and leaves out
         * workName; street "Main 1", city "Lyon" and the rest null give "Main 1, Lyon".
         */
        override fun toString(): String {
            return listOfNotNull(street, postalCode, city, country).joinToString()
        }
    }

    data class Speciality(
        val alias: String?,
        val color: String?
    )

    data class Service(
        val isModerator: Boolean?,
        val isSAAS: Boolean?
    )

    data class Organization(
        val logo: String?
    )
}
