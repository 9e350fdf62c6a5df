/*
 * Holds six nullable Boolean flags, one per onboarding step, so each can be true, false or null.
 */
package com.norrorex.kit.features.feature_professional.domain

data class OnboardingStatusModel(
    val basicInfo: Boolean?,
    val identityInfo: Boolean?,
    val professionInfo: Boolean?,
    val professionValidationInfo: Boolean?,
    val selfieProvided: Boolean?,
    val documentationInfo: Boolean?
)
