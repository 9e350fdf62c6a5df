/*
 * Wraps a patient record in one nullable data field, with nested types for the record and its
 * guides.
 */
package com.norrorex.core.datasource.remote.api.models

data class PatientRemoteModel(
    val data: PatientDataResponse?,
) {

    /**
     * Within PatientRemoteModel, the data field uses this nested class rather than the top-level
     * class of the same name; here gender is a String.
     */
    data class PatientDataResponse(
        val name: String?,
        val tag_id: String?,
        val tax_id: String?,
        val contact_id: String?,
        val country_code: String?,
        val phone: String?,
        val phone_prefix: String?,
        val birth_date: String?,
        val email: String?,
        val gender: String?,
        val subscription: String?,
        val coverage_name: String?,
        val organization_guides: List<OrganizationGuidesResponse>?,
        val organizations: List<String>?,
        val banned_at: String?,
        val has_public_medical_history: Boolean?,
    )
    /**
     * Unlike the nullable fields above, id and name here must both be non-null.
     */
    data class OrganizationGuidesResponse(
        val id: String,
        val name: String,
    )
}
