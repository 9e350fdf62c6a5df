/*
 * Gathers optional profile fields in one mutable holder. Each field defaults to null, so a caller
 * can build it empty and set only the fields it needs.
 */
package com.norrorex.core.datasource.remote.api.models

/**
 * Because the properties are var, equals and hashCode give different results once a field is
 * changed.
 */
data class ProfileBodyModel(
    var first_name: String? = null,
    var last_name: String? = null,
    var email: String? = null,
    var speciality_id: Int? = null,
    var collegiate_number: String? = null,
    var nationality: String? = null,
    var region: String? = null,
    var primary_validation_document_url: String? = null,
    var id_document: String? = null,
    var selfie: String? = null,
    var description: String? = null,
    var avatar: String? = null,
    var work_center_name: String? = null,
    var work_address: String? = null,
    var work_city: String? = null,
    var work_postal_code: String? = null,
    var work_practice_country: String? = null,
    var work_tax_id: String? = null,
)
