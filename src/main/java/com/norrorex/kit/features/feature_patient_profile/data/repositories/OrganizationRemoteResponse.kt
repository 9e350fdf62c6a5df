/*
 * Envelope whose single non-null data field holds an OrganizationResponse.
 */
package com.norrorex.kit.features.feature_patient_profile.data.repositories

data class OrganizationRemoteResponse(
    val data: OrganizationResponse
)
