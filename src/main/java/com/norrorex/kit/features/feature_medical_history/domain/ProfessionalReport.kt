/*
 * Holds a professional report's name; two instances are equal when names match.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class ProfessionalReport(val name: String)
