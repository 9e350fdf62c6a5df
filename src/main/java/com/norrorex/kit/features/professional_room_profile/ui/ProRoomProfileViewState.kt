/*
 * Room profile screen states: error with optional message, loading, or loaded data.
 */
package com.norrorex.kit.features.professional_room_profile.ui

import com.norrorex.kit.features.professional_room_profile.domain.ProRoomProfileModel
import com.norrorex.kit.features.professional_room_profile.domain.ProRoomSummaryModel

sealed class ProRoomProfileViewState {
    data class Error(val message: String? = null) : ProRoomProfileViewState()
    data object Loading: ProRoomProfileViewState()
    /**
     * Either half of the pair may be null, so success need not carry both profile and summary.
     */
    data class Success(
        val profile: Pair<ProRoomProfileModel?, ProRoomSummaryModel?>
    ) : ProRoomProfileViewState()
}
