/*
 * Fixed session choices, each carrying its value as number: 5, 10, 15 or 20.
 */
package com.norrorex.kit.features.feature_diagnosticTest

enum class Sessions(val number: Int) {
    FIVE(5),
    TEN(10),
    FIFTEEN(15),
    TWENTY(20)
}
