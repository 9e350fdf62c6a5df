/*
 * Wraps a non-null list of RoomModel entries, which may be empty.
 */
package com.norrorex.kit.features.feature_rooms

data class RoomsModel(
    val data: List<RoomModel>,
)
