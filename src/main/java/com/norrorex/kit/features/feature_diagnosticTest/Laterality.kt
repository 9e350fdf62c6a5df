/*
 * Sides a diagnostic item can apply to, with EMPTY meaning none chosen.
 */
package com.norrorex.kit.features.feature_diagnosticTest

enum class Laterality {
    LEFT,
    RIGHT,
    EMPTY
}
