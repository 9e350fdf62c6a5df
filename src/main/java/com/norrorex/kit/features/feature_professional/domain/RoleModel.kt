/*
 * Pairs each role with an integer flag: MODERATOR carries 1, SAAS 0.
 */
package com.norrorex.kit.features.feature_professional.domain

enum class RoleModel(val hasImmediateService: Int) {
    MODERATOR(hasImmediateService = 1),
    SAAS(hasImmediateService = 0)
}
