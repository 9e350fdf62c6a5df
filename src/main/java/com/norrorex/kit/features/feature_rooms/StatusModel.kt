/*
 * Room states held in RoomModel's mutable, nullable status field.
 */
package com.norrorex.kit.features.feature_rooms

enum class StatusModel {
    PENDING,
    ACCEPTED,
    BLOCKED,
}
