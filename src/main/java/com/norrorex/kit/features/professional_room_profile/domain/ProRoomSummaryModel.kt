/*
 * Summarizes a room with its status and image and tracking-message counts, each possibly null.
 */
package com.norrorex.kit.features.professional_room_profile.domain

import com.norrorex.kit.features.feature_rooms.StatusModel

data class ProRoomSummaryModel(
    val id: Int?,
    val status: StatusModel?,
    val imagesCount: Int?,
    val trackingMessagesCount: Int?
)
