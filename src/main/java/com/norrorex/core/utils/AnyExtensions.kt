/*
 * Null and range checks as extensions, plus a display cap for counts.
 */
package com.norrorex.core.utils

public fun Any?.isNull(): Boolean = this == null

public fun Any?.isNotNull(): Boolean = !this.isNull()

public fun Int?.isPositive(): Boolean = this != null && this > 0

public fun Int?.isNatural(): Boolean = this != null && this >= 0

public fun Long?.isPositive(): Boolean = this != null && this > 0L

/**
 * For example, 150 shows as "99", while smaller values, negatives included, print unchanged.
 */
public fun Int.limitTo99(): String {
    if (this >= 100) return "99"

    return this.toString()
}
