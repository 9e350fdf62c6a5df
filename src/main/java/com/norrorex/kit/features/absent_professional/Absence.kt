/*
 * Enumerates seven absence choices: available, unavailable, three numbered absences, tomorrow,
 * Monday.
 */
package com.norrorex.kit.features.absent_professional

enum class Absence {
    AVAILABLE,
    UNAVAILABLE,
    ABSENCE_30,
    ABSENCE_60,
    ABSENCE_120,
    ABSENCE_TOMORROW,
    ABSENCE_MONDAY
}
