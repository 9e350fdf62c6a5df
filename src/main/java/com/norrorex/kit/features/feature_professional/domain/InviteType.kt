/*
 * Lists five invite options, with BOTH and NOTHING as explicit cases.
 */
package com.norrorex.kit.features.feature_professional.domain

enum class InviteType {
    PATIENTS,
    PROS,
    BOTH,
    VITHAS,
    NOTHING
}
