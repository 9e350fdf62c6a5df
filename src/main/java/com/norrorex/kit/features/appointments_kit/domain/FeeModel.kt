/*
 * Pairs an appointment fee with a TPV fee, both nullable integers.
 */
package com.norrorex.kit.features.appointments_kit.domain

data class FeeModel(
    val fee: Int?,
    val tpvFee: Int?
)
