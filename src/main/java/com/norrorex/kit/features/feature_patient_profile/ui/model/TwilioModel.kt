/*
 * Holds the identity and token pair that token responses map into.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.model

data class TwilioModel(
    val identity: String,
    val token: String,
)
