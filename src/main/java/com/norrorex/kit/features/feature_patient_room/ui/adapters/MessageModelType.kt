/*
 * View-type codes that NewMessageAdapter returns and maps to row layouts.
 */
package com.norrorex.kit.features.feature_patient_room.ui.adapters

enum class MessageModelType(val type: Int) {
    STRING_MINE(0),
    STRING_THEIR(1),
    DATE(2),
    IMAGE_MINE(3),
    IMAGE_THEIR(4),
    FILE_MINE(5),
    FILE_THEIR(6)
}
