package com.norrorex.kit.features.absent_professional

/**
 * Professional absence status
 *
 */
enum class ProfessionalStatus {

    /**Professional is available*/
    CONNECTED,

    /**Professional is not available*/
    DISCONNECTED,

    /**Professional is absent*/
    ABSENT
}
