/*
 * Nested data classes model a professional profile payload wrapped in a data field, with address,
 * speciality, services and organization as sub-objects. Every property is nullable, so callers
 * must handle null at any level, starting with data itself.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProRoomProfileRemoteModel(
    val data: ProRoomProfileDataRemoteModel?,
) {
    /**
     * Both languages and centers are plain string lists, and a null list is a different case from
     * an empty one.
     */
    data class ProRoomProfileDataRemoteModel(
        val id: Int?,
        val hash: String?,
        val avatar: String?,
        val name: String?,
        val full_name: String?,
        val address: AddressRemoteModel?,
        val collegiate_number: String?,
        val speciality: SpecialityRemoteModel?,
        val languages: List<String>?,
        val description: String?,
        val services: ServicesRemoteModel?,
        val centers: List<String>?,
        val organization: OrganizationRemoteModel?,
    ) {
        data class AddressRemoteModel(
            val street: String?,
            val city: String?,
            val postal_code: String?,
            val country: String?,
            val name: String?,
        )

        data class SpecialityRemoteModel(
            val alias: String?,
            val color: String?,
        )

        /**
         * Both flags are Boolean?, so absent, true and false stay distinct, and a reader must
         * choose a default for null.
         */
        data class ServicesRemoteModel(
            val has_immediate_service: Boolean?,
            val is_private_profile: Boolean?,
        )

        data class OrganizationRemoteModel(
            val logo: String?,
        )
    }
}
