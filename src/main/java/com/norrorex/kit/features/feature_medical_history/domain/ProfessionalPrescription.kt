/*
 * Describes the professional attached to a prescription by hash, avatar and name.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class ProfessionalPrescription(val hash: String, val avatar: String, val name: String)
