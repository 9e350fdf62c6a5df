/*
 * Lists four KYC states, with EMPTY kept separate from FAILED.
 */
package com.norrorex.kit.features.feature_professional.domain

enum class KYCStatus {
    EMPTY,
    PENDING,
    FAILED,
    SUCCESS
}
