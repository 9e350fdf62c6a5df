/*
 * Named string constants for the four prescription status values.
 */
package com.norrorex.kit.features.feature_prescriptions

object PrescriptionsConstants {
    const val VALIDATED = "validated"
    const val PENDING = "pending"
    const val FAILED = "failed"
    const val DEPRECATED = "deprecated"
}
