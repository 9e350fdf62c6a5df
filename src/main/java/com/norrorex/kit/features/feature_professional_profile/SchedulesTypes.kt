/*
 * Groups of days that a schedule gap can cover instead of one named day.
 */
package com.norrorex.kit.features.feature_professional_profile

enum class SchedulesTypes {
    WORKING_WEEK, WEEKEND, ALL_WEEK
}
