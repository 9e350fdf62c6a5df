/*
 * Models the three states of a professional profile screen: still loading, failed with a message,
 * or loaded with an optional per-day schedule list.
 */
package com.norrorex.kit.features.feature_professional_profile

import com.norrorex.kit.features.feature_professional.domain.ProfessionalProfileModel

sealed class ProfessionalProfileState {
    data object Loading : ProfessionalProfileState()
    data class Error(val message: String) : ProfessionalProfileState()
    data class Data(
        val data: ProfessionalProfileModel,
        val schedules: List<SchedulesModel.SchedulePerDay>?
    ) : ProfessionalProfileState()
}
