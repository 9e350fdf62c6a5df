/*
 * Maps the remote room summary into the domain ProRoomSummaryModel. The id and counts are copied
 * as they are, and a present status string is parsed into a StatusModel by the private helper.
 */
package com.norrorex.kit.features.professional_room_profile.data

import com.norrorex.core.datasource.remote.api.models.ProRoomSummaryRemoteModel
import com.norrorex.kit.features.feature_rooms.StatusModel
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomSummaryModel

internal fun ProRoomSummaryRemoteModel.ProRoomSummaryDataRemoteModel.toDomain() =
    ProRoomSummaryModel(
        id = id,
        status = status?.let { mapStatus(it) },
        imagesCount = images_count,
        trackingMessagesCount = tracking_messages_count
    )

/**
 * Upper-casing lets lowercase server values match enum constant names. An unknown name makes
 * valueOf throw IllegalArgumentException, which is caught and mapped to BLOCKED.
 */
private fun mapStatus(status: String): StatusModel {
    return try {
        StatusModel.valueOf(status.uppercase())
    } catch (_: Exception) {
        StatusModel.BLOCKED
    }
}
