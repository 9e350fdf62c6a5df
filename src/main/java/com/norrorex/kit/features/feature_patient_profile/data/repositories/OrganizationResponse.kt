/*
 * Data class holding one string, service_guide, compared by value.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

data class OrganizationResponse(val service_guide: String)
