/*
 * Kinds of room; RoomModel.isPatientType tests for the PATIENT value only.
 */
package com.norrorex.kit.features.feature_rooms

enum class RoomTypeModel {
    PATIENT,
    PROFESSIONAL,
}
