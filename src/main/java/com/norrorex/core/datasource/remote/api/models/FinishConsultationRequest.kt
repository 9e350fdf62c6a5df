/*
 * Carries one derivation_id string, which is allowed to be null.
 */
package com.norrorex.core.datasource.remote.api.models

data class FinishConsultationRequest(
    val derivation_id: String?
)
