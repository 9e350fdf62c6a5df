/*
 * Three validation states, declared as VALIDATED, PENDING, BLOCKED in that order.
 */
package com.norrorex.chat.domain.entities

enum class ValidationStatus {
    VALIDATED,
    PENDING,
    BLOCKED,
}
