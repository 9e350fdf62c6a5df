/*
 * Enumerates five professional states; declaration order sets each ordinal value.
 */
package com.norrorex.kit.features.feature_professional.domain

enum class ProfessionalStatusModel {
    NEW, PENDING, VALIDATED, BLOCKED, DISCARDED
}
